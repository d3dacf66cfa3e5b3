/*
 * Shows the current user's unpaid orders and lets them cancel or pay each one. loadData fetches
 * the user and asks the view model for the order list with the user's sign. reqOrderListSuccess
 * parses the reply, builds a fresh adapter from the getNot() entries and shows it. A cancel click
 * shows the dialog and sends a cancel request, and the reply dismisses the dialog and calls
 * loadData again, so the list is rebuilt from the server. A submit click opens the payment screen
 * with the order serialized as JSON.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.OrderAdapter;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.OrderBean;
import com.melnolix.melnolix_educate.bean.OrderListBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentOrderBinding;
import com.melnolix.melnolix_educate.ui.activity.PaymentActivity;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.viewmodel.OrderViewModel;

public class OrderNoPayFragment extends BaseFragment<OrderViewModel, FragmentOrderBinding> {


    public static OrderNoPayFragment instance = null;
    private OrderAdapter orderAdapter;


    /**
     * Returns one shared fragment held in the static field: the first call creates it, and later
     * calls return that same object.
     */
    public static OrderNoPayFragment newInstance() {
        if (instance == null) {
            instance = new OrderNoPayFragment();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // Passes the list to RefreshHelper with the dp_10 offset for each of its four spacing
        // arguments.
        RefreshHelper.initLinear(this.bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10)
                , getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10));


    }

    @Override
    protected void loadData() {
        // The order list request needs the user's sign, so it is made inside the user callback,
        // and each load observes a newly returned request.
        UserUtil.getUserInfo(user -> {
            viewModel.reqOrderList(user.getSign()).observe(OrderNoPayFragment.this, s -> reqOrderListSuccess(s));
        });
    }

    private void reqOrderListSuccess(String s) {
        // An empty reply leaves the screen as it was: no adapter is built and the content view is
        // not shown.
        if (TextUtils.isEmpty(s)) return;
        OrderListBean orderListBean = JSONObject.parseObject(s, OrderListBean.class);
        // A new adapter is built on every reply, so a reload after a cancel replaces the old list
        // instead of adding to it.
        orderAdapter = new OrderAdapter(1); //1--是未付款订单
        orderAdapter.setOnChildClickListener(new OrderAdapter.OnChildClickListener() {
            @Override
            public void onCancelClick(OrderBean bean) {
                reqCancelOrder(bean);
            }

            @Override
            public void onSubmitClick(OrderBean bean) {
                // Only the order JSON carries data here; every other argument is zero or null.
                PaymentActivity.start(getContext(), 0, null, null, 0, 0, JSON.toJSONString(bean));
            }
        });
        orderAdapter.addAll(orderListBean.getNot());
        bindingView.rv.setAdapter(orderAdapter);
        showContentView();
    }

    private void reqCancelOrder(OrderBean bean) {
        // The dialog stays up until the cancel reply reaches reqCancelOrderSuccess.
        dialog.show();
        UserUtil.getUserInfo(user -> {
            viewModel.reqCancelOrder(bean.getOrder_sn(), user.getSign()).observe(OrderNoPayFragment.this, s -> reqCancelOrderSuccess(s));
        });
    }

    private void reqCancelOrderSuccess(String s) {
        // The reply's content is not checked, so any reply ends the wait and reloads the whole
        // list.
        if (dialog.isShowing()) dialog.dismiss();
        loadData();
    }


    @Override
    public int setContent() {
        return R.layout.fragment_order;
    }

}
