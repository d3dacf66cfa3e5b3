/*
 * Settings screen with two actions. Logging out shows the progress dialog, calls the view model's
 * loginOut, and opens LoginActivity when that reports success. Changing the password opens
 * ChangePwdActivity.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivitySettingBinding;
import com.melnolix.melnolix_educate.ui.LoginActivity;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.LoginViewModel;

public class SettingActivity extends BaseActivity<LoginViewModel, ActivitySettingBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        //设置状态栏文字颜色
        StatusBarUtil.setLightMode(this);
        //设置标题
        setTitle("设置");

        showContentView();

        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        bindingView.tvLoginoutBtn.setOnClickListener(this);
        bindingView.tvChangePwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_loginout_btn:
                // The dialog stays up until loginOutSuccess dismisses it, whatever the result.
                dialog.show();
                viewModel.loginOut().observe(SettingActivity.this, success -> loginOutSuccess(success));
                break;

            case R.id.tv_change_pwd:
                ChangePwdActivity.start(SettingActivity.this);
                break;
        }
    }

    private void loginOutSuccess(boolean success) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // On failure the dialog closes and the user stays here. On success LoginActivity is
        // started, but this screen is not finished here.
        if (success) {
            LoginActivity.start(SettingActivity.this);
        }
    }

    /**
     * Starts the settings screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}
