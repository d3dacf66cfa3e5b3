/*
 * Sets up a ViewPager whose pages come from OrderPageAdapter, links the tabs to it and narrows the
 * tab indicators with a 15 dp margin. The pages fetch their own orders, so this screen only binds
 * the view model and requests nothing itself.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.OrderPageAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityMyOrdersBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ViewUtils;
import com.melnolix.melnolix_educate.viewmodel.OrderViewModel;

/**
 * 我的订单：未付款 / 已付款 / 已失效 三页（OrderPageAdapter），每页自己请求订单列表
 */
public class MyOrdersActivity extends BaseActivity<OrderViewModel, ActivityMyOrdersBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("我的订单");
        bindingView.setViewModel(viewModel);

        // Tabs are linked before the adapter is set so they are created from the adapter's pages,
        // and the margin helper runs afterwards because it changes those tab views.
        bindingView.tabs.setupWithViewPager(bindingView.viewpager);
        bindingView.viewpager.setAdapter(new OrderPageAdapter(getSupportFragmentManager()));
        ViewUtils.setTabIndicatorMargin(bindingView.tabs, 15);
        showContentView();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyOrdersActivity.class);
        context.startActivity(intent);
    }
}
