/*
 * Confirms and pays for a course order in one of two modes chosen from the launch intent: a new
 * order built from course extras when course_id is non-zero, or an existing order parsed from JSON
 * when it is 0. It loads the payment types and, for new orders only, the user's coupons; the
 * chosen pay type and coupon are kept in payType and coupon_id. Submitting a new order creates it
 * and then requests payment confirmation, and paying an existing order requests confirmation
 * directly. The returned code_url opens TransferActivity for types 3 and 4 and a web view
 * otherwise, while cancel requests cancellation and closes the screen on a non-empty reply.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.PayTypeAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.CouponListBean;
import com.melnolix.melnolix_educate.bean.OrderBean;
import com.melnolix.melnolix_educate.bean.PayTypeBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityPaymentBinding;
import com.melnolix.melnolix_educate.ui.dialog.CouponDialog;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.TimeUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.view.TextViewTimeCountUtil;
import com.melnolix.melnolix_educate.view.webview.WebViewActivity;
import com.melnolix.melnolix_educate.viewmodel.OrderViewModel;

import java.util.List;

public class PaymentActivity extends BaseActivity<OrderViewModel, ActivityPaymentBinding> implements View.OnClickListener {
    /**
     * Id of the selected payment type, 0 while none is selected; both submit and pay stop with a
     * toast in that state.
     */
    private int payType = 0;
    private PayTypeAdapter payTypeAdapter;
    private CouponDialog couponDialog;
    private int course_id;
    /**
     * Coupon sent when the order is created, 0 when none is chosen or the coupon dialog clears the
     * choice.
     */
    private int coupon_id;
    private OrderBean order;
    /**
     * Null until reqCouponListSuccess runs, which happens only for new orders, so the coupon row
     * does nothing for existing orders.
     */
    private CouponListBean couponList;
    private boolean isFromOrderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);

        setTitle("确认订单");
        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        bindingView.tvSubmitBtn.setOnClickListener(this);
        bindingView.tvPayBtn.setOnClickListener(this);
        bindingView.tvCancelBtn.setOnClickListener(this);
        bindingView.rlCoupon.setOnClickListener(this);

        course_id = getIntent().getIntExtra("course_id", 0);
        String course_img = getIntent().getStringExtra("course_img");
        String course_title = getIntent().getStringExtra("course_title");
        int course_oprice = getIntent().getIntExtra("course_oprice", 0);
        int course_price = getIntent().getIntExtra("course_price", 0);

        String orderJsonStr = getIntent().getStringExtra("order_json_str");

        // A non-zero course_id means a new order built from the course extras; otherwise the order
        // comes from order_json_str.
        if (course_id != 0) {
            isFromOrderList = false;
            order = new OrderBean(course_id, course_img, course_title, course_oprice, course_price);
            bindingView.rlCreateOrder.setVisibility(View.VISIBLE);
        } else {
            isFromOrderList = true;
            order = JSON.parseObject(orderJsonStr, OrderBean.class);
            // Original price is set equal to the order price, so the struck-through price matches
            // the amount due.
            order.setO_price(order.getPrice());
            bindingView.rlPayOrder.setVisibility(View.VISIBLE);//下单显示支付钱数
            bindingView.tvOrderNumber.setVisibility(View.VISIBLE);//下单显示订单号
            bindingView.tvOrderTime.setVisibility(View.VISIBLE);//下单显示创建时间
            //支付倒计时
            new TextViewTimeCountUtil(order.getValid_time() * 1000, 1000L, new TextViewTimeCountUtil.OnRemindTimeEndListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // valid_time is multiplied by 1000, so it is taken as seconds; for example,
                    // 900 counts down 15 minutes, redrawn once per second.
                    bindingView.tvPayCountdown.setText(TimeUtil.millisToMinuteSecond(millisUntilFinished));
                }

                @Override
                public void remindTimeEnd(int time) {

                }
            }).start();
        }
        bindingView.setOrder(order);
        // The strike-through flag is ORed in so the paint's existing flags are kept.
        bindingView.tvOprice.getPaint().setFlags(bindingView.tvOprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线

        UserUtil.getUserInfo(user -> {
            viewModel.reqPayType(order.getTarget_id(), user.getSign())
                    .observe(this, payTypeJson -> {
                        reqPayTypeSuccess(payTypeJson);
                    });
            if (isFromOrderList) {//是否从去付款进入，否则为选择课程下单
                // For existing orders, shows the coupon amount if above 0, otherwise the "no
                // coupon used" text; the coupon list is never requested in this mode.
                bindingView.tvNoCoupon.setText(order.getCoupon_price() > 0 ? order.getCoupon_price() + "" : "未使用优惠券");
            } else {
                viewModel.reqCouponList(user.getSign())
                        .observe(this, couponListJson -> {
                            reqCouponListSuccess(couponListJson);
                        });
            }
        });

        RefreshHelper.initLinear(bindingView.rvPayType, 0, 0, 0, 0);
        payTypeAdapter = new PayTypeAdapter();
        bindingView.rvPayType.setAdapter(payTypeAdapter);
        // Single choice: every item is cleared and then the tapped one is selected, and payType
        // takes that item's id, not its position.
        bindingView.rvPayType.setOnItemClickListener((view, position) -> {
            for (PayTypeBean bean : payTypeAdapter.getData()) {
                bean.setSelect(false);
            }
            payTypeAdapter.getData().get(position).setSelect(true);
            payTypeAdapter.notifyDataSetChanged();

            payType = payTypeAdapter.getData().get(position).getId();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_coupon:
                // Opens nothing when coupons have not loaded, none are usable, or the order
                // already exists.
                if (couponList == null || couponList.getCan().size() == 0) return;
                if (isFromOrderList) return;

                // The dialog and its listener are created once, using the coupon list loaded at
                // that time, and reused on later taps.
                if (couponDialog == null) {
                    couponDialog = new CouponDialog(this, PaymentActivity.this, couponList.getCan());
                    couponDialog.setOnCompleteListener((couponId, deduction) -> {
                        // A couponId and deduction of 0 clear the coupon and restore the full
                        // price; otherwise, for example, price 199 and deduction 20 show "-20" and
                        // "￥179".
                        if (couponId == 0 && deduction == 0) {
                            this.coupon_id = 0;
                            bindingView.tvNoCoupon.setText(couponList.getCan().size() + "张可用");
                            bindingView.tvPriceNumber.setText("￥" + order.getPrice());
                            bindingView.tvBottomPriceNumber.setText("￥" + order.getPrice());
                        } else {
                            this.coupon_id = couponId;
                            bindingView.tvNoCoupon.setText("-" + deduction);
                            bindingView.tvPriceNumber.setText("￥" + (order.getPrice() - deduction));
                            bindingView.tvBottomPriceNumber.setText("￥" + (order.getPrice() - deduction));
                        }
                    });
                }
                couponDialog.show();
                break;
            case R.id.tv_submit_btn://提交订单
                if (payType == 0) {
                    ToastUtil.showToast("请选择支付方式");
                    return;
                }
                dialog.show();
                UserUtil.getUserInfo(user -> {
                    // Creates the order with the course id and coupon_id, which is 0 when no
                    // coupon is chosen; payment follows in reqCreateOrderSuccess.
                    viewModel.reqCreateOrder(course_id, coupon_id, user.getSign())
                            .observe(this, createOrderJson -> {
                                reqCreateOrderSuccess(createOrderJson);
                            });
                });
                break;
            case R.id.tv_pay_btn://确认支付
                if (payType == 0) {
                    ToastUtil.showToast("请选择支付方式");
                    return;
                }
                dialog.show();
                UserUtil.getUserInfo(user -> {
                    // Existing orders skip creation and confirm payment with the order's target id
                    // and order number.
                    viewModel.reqConfirmPayment(order.getTarget_id(), order.getOrder_sn(), payType, user.getSign())
                            .observe(this, confirmPaymentJson -> {
                                reqConfirmPaymentSuccess(confirmPaymentJson);
                            });
                });
                break;
            case R.id.tv_cancel_btn:
                dialog.show();
                UserUtil.getUserInfo(user -> {
                    viewModel.reqCancelOrder(order.getOrder_sn(), user.getSign())
                            .observe(this, cancelOrderJson -> {
                                reqCancelOrderSuccess(cancelOrderJson);
                            });
                });
                break;
        }
    }

    /**
     * Appends the parsed pay types to the adapter and shows the content; no loading dialog is
     * dismissed here.
     */
    private void reqPayTypeSuccess(String payTypeJson) {
        if (TextUtils.isEmpty(payTypeJson)) return;
        List<PayTypeBean> payTypeBeans = JSON.parseArray(payTypeJson, PayTypeBean.class);

        payTypeAdapter.addAll(payTypeBeans);
        payTypeAdapter.notifyDataSetChanged();

        showContentView();
    }

    private void reqCouponListSuccess(String couponListJson) {
        if (TextUtils.isEmpty(couponListJson)) return;
        couponList = JSONObject.parseObject(couponListJson, CouponListBean.class);
        bindingView.tvNoCoupon.setText(couponList.getCan().size() > 0 ? couponList.getCan().size() + "张可用" : "暂无优惠券");

        showContentView();
    }

    /**
     * Dismisses the dialog, then requests payment confirmation for the new order number, passing
     * course_id where the pay button passes the order's target id.
     */
    private void reqCreateOrderSuccess(String createOrderJson) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(createOrderJson)) return;
        OrderBean orderBean = JSON.parseObject(createOrderJson, OrderBean.class);
        UserUtil.getUserInfo(user -> {
            viewModel.reqConfirmPayment(course_id, orderBean.getOrder_sn(), payType, user.getSign())
                    .observe(this, confirmPaymentJson -> {
                        reqConfirmPaymentSuccess(confirmPaymentJson);
                    });
        });
    }

    /**
     * 确认支付
     */
    private void reqConfirmPaymentSuccess(String confirmPaymentJson) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(confirmPaymentJson)) return;
        OrderBean orderBean = JSON.parseObject(confirmPaymentJson, OrderBean.class);
        // Types 3 and 4 open TransferActivity with code_url; any other type loads code_url in a
        // web view.
        if (payType == 3 || payType == 4) {
            TransferActivity.start(this, payType, orderBean.getCode_url());
        } else {
            WebViewActivity.loadUrl(this, orderBean.getCode_url(), "", false);
        }
    }

    /**
     * 取消订单
     */
    private void reqCancelOrderSuccess(String cancelOrderJson) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(cancelOrderJson)) return;
        // Any non-empty reply closes the screen; its content is not parsed.
        finish();
    }

    /**
     * Note the argument order: course_price comes before course_oprice. Callers pass course_id 0
     * with an order JSON to open an existing order.
     */
    public static void start(Context context, int course_id, String course_img, String course_title, int course_price, int course_oprice, String orderJsonStr) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("course_img", course_img);
        intent.putExtra("course_title", course_title);
        intent.putExtra("course_price", course_price);
        intent.putExtra("course_oprice", course_oprice);
        intent.putExtra("order_json_str", orderJsonStr);
        context.startActivity(intent);
    }
}
