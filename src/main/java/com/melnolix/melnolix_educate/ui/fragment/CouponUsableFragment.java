/*
 * Lists the user's coupons taken from the "can" group of the coupon-list reply. One static
 * instance is reused. onActivityCreated sets up the list, and loadData asks the view model for the
 * list with the user's sign; on a non-empty reply it binds a new CouponAdapter and shows the
 * content. CouponInvalidFragment runs the same request and reads the "not" group instead.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.CouponAdapter;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.CouponListBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentCouponBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.viewmodel.CouponViewModel;

public class CouponUsableFragment extends BaseFragment<CouponViewModel, FragmentCouponBinding> {
    /**
     * Returned by every newInstance call once created.
     */
    public static CouponUsableFragment instance;
    private CouponAdapter couponAdapter;

    public static CouponUsableFragment newInstance() {
        if (instance == null) {
            instance = new CouponUsableFragment();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // Passes dp_10 for each of the four spacing arguments.
        RefreshHelper.initLinear(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10));
    }

    @Override
    protected void loadData() {
        UserUtil.getUserInfo(user -> {
            viewModel.reqCouponList(user.getSign()).observe(this, s -> reqCouponListSuccess(s));
        });
    }

    private void reqCouponListSuccess(String s) {
        // An empty reply leaves the content view unshown.
        if (TextUtils.isEmpty(s)) return;
        CouponListBean couponListBean = JSONObject.parseObject(s, CouponListBean.class);
        // A fresh adapter per reply, so a second load replaces the list rather than adding to it.
        couponAdapter = new CouponAdapter();
        couponAdapter.addAll(couponListBean.getCan());
        bindingView.rv.setAdapter(couponAdapter);
        showContentView();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_coupon;
    }
}
