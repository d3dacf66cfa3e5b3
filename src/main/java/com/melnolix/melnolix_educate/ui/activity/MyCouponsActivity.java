/*
 * Shows two coupon pages in a ViewPager linked to the tabs, and adds a title bar action that opens
 * CouponExchangeActivity. When a RESULT_OK answer arrives under
 * CouponExchangeActivity.REQUEST_CODE, a new CouponPageAdapter replaces the old one, so both pages
 * are built again and load their coupons anew.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.CouponPageAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityMyCouponsBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ViewUtils;
import com.melnolix.melnolix_educate.viewmodel.CouponViewModel;

/**
 * 我的优惠券：可用 / 失效 两页（CouponPageAdapter）；标题栏"兑换优惠券"打开兑换页
 */
public class MyCouponsActivity extends BaseActivity<CouponViewModel, ActivityMyCouponsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("我的优惠券");
        bindingView.setViewModel(viewModel);
        showExchangeCoupon();
        setExchangeCouponListener(v -> CouponExchangeActivity.start(this));

        // Tabs are linked before the adapter is set, so setting the adapter creates one tab per
        // page.
        bindingView.tabs.setupWithViewPager(bindingView.viewpager);
        setPageAdapter();
        // Runs after setPageAdapter, because it styles tab views that only exist once the adapter
        // is in place.
        ViewUtils.setTabIndicatorMargin(bindingView.tabs, 15);
        showContentView();
    }

    /**
     * 重新设置 adapter 时两页的 view 重建，各自重新请求优惠券列表
     */
    private void setPageAdapter() {
        // A new adapter instance is made on every call, which is what forces the pages to reload
        // rather than reuse the previous ones.
        bindingView.viewpager.setAdapter(new CouponPageAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 兑换成功后刷新，新优惠券出现在"可用"里
        if (requestCode == CouponExchangeActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            setPageAdapter();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCouponsActivity.class);
        context.startActivity(intent);
    }
}
