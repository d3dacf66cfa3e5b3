/*
 * Redeems a coupon code: a click reads the code, shows the progress dialog, checks the login, then
 * asks CouponViewModel to exchange the code using the user's sign. On success it shows a toast,
 * sets RESULT_OK and closes the screen, so the caller that used REQUEST_CODE can refresh its list.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityCouponExchangeBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.viewmodel.CouponViewModel;

/**
 * 兑换优惠券：输入兑换码领取，成功后回到我的优惠券（RESULT_OK）
 */
public class CouponExchangeActivity extends BaseActivity<CouponViewModel, ActivityCouponExchangeBinding> {
    /**
     * start uses this code, so the calling activity matches it in onActivityResult.
     */
    public static final int REQUEST_CODE = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_exchange);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("兑换优惠券");
        bindingView.setViewModel(viewModel);
        showContentView();
        bindingView.tvExchangeBtn.setOnClickListener(v -> exchange());
    }

    private void exchange() {
        // The code is trimmed and sent as is, even when empty, with no check here.
        String code = bindingView.etCode.getText().toString().trim();
        // The dialog opens before the login check, so both the not-logged-in path and
        // exchangeSuccess must dismiss it.
        dialog.show();
        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) {
                dialog.dismiss();
                return;
            }
            // Each click adds a new observer on a fresh LiveData tied to this activity's
            // lifecycle.
            viewModel.exchangeCoupon(code, user.getSign()).observe(this, this::exchangeSuccess);
        });
    }

    private void exchangeSuccess(boolean success) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // On failure the dialog is already closed and the screen stays open so the user can fix
        // the code.
        if (!success) return;
        ToastUtil.showToast("兑换成功");
        // RESULT_OK tells the caller that a coupon was added.
        setResult(RESULT_OK);
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CouponExchangeActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
