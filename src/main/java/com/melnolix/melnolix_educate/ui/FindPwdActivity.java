/*
 * Drives the password recovery screen. Two buttons start requests through the view model, and each
 * result comes back to an observer that closes the shared progress dialog and acts only on a true
 * result. A successful code request starts a one-minute countdown on the code button. A successful
 * recovery shows a toast and closes the screen.
 */
package com.melnolix.melnolix_educate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityFindPwdBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.view.TextViewTimeCountUtil;
import com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel;

public class FindPwdActivity extends BaseActivity<AboutPwdViewModel, ActivityFindPwdBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setNoTitle();
        showContentView();
        // Hands the view model to the data-binding layout before initView makes any click
        // possible.
        bindingView.setViewModel(viewModel);
        initView();
    }

    private void initView() {
        bindingView.tvFindPwdBtn.setOnClickListener(this);
        bindingView.tvGainCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_find_pwd_btn:
                // The dialog stays up until findPwdSuccess runs, so that observer is the only
                // place in this class that dismisses it for this request.
                dialog.show();
                viewModel.findPwd().observe(this, this::findPwdSuccess);
                break;
            case R.id.tv_gain_code:
                dialog.show();
                viewModel.sendMessage().observe(this, res -> reqSendMessageSuccess(res));
                break;
        }
    }
//发送验证码
    private void reqSendMessageSuccess(Boolean res) {
        // Runs for every result, so the dialog closes on failure too; a null or false result then
        // shows nothing and leaves the button active for another try.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null != res && res) {
            ToastUtil.showToast("发送验证码成功");

            // Each tick shows whole seconds by integer division, e.g. 45500 ms gives "45S", with
            // the button grayed and disabled. remindTimeEnd restores the label, theme color and
            // clicks, so a new code can be asked for only after the countdown ends.
            new TextViewTimeCountUtil(60000, 1000, new TextViewTimeCountUtil.OnRemindTimeEndListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    bindingView.tvGainCode.setText(millisUntilFinished / 1000 + "S");
                    bindingView.tvGainCode.setTextColor(getResources().getColor(R.color.color_999));
                    bindingView.tvGainCode.setEnabled(false);
                }

                @Override
                public void remindTimeEnd(int endTime) {
                    bindingView.tvGainCode.setText("获取验证码");
                    bindingView.tvGainCode.setTextColor(getResources().getColor(R.color.colorTheme));
                    bindingView.tvGainCode.setEnabled(true);
                }
            }).start();

        }
    }
    //找回密码
    public void findPwdSuccess(Boolean res) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Null is tested first because unboxing a null Boolean would throw.
        if (null != res && res) {
            ToastUtil.showToast("找回密码成功");
            finish();
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FindPwdActivity.class);
        context.startActivity(starter);
    }
}
