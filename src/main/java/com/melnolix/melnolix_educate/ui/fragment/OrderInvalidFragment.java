/*
 * Lists the user's orders from the "cancel" group of the order-list reply, shown through an
 * OrderAdapter built with 3. One static instance is reused. onActivityCreated sets up the list,
 * and loadData requests the order list with the user's sign and binds a new adapter on a non-empty
 * reply. OrderAlPayFragment makes the same request but reads the "pay" group with 2.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.OrderAdapter;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.OrderListBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentOrderBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.viewmodel.OrderViewModel;

public class OrderInvalidFragment extends BaseFragment<OrderViewModel, FragmentOrderBinding> {
    /**
     * Returned by every newInstance call once created.
     */
    public static OrderInvalidFragment instance;
    private OrderAdapter orderAdapter;

    public static OrderInvalidFragment newInstance() {
        if (instance == null) {
            instance = new OrderInvalidFragment();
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
            viewModel.reqOrderList(user.getSign()).observe(this, s -> reqOrderListSuccess(s));
        });
    }

    private void reqOrderListSuccess(String s) {
        // An empty reply leaves the content view unshown.
        if (TextUtils.isEmpty(s)) return;
        OrderListBean orderListBean = JSONObject.parseObject(s, OrderListBean.class);
        // A fresh adapter per reply, so a second load replaces any earlier list.
        orderAdapter = new OrderAdapter(3);
        orderAdapter.addAll(orderListBean.getCancel());
        bindingView.rv.setAdapter(orderAdapter);
        showContentView();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_order;
    }
}
