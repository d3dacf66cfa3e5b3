/*
 * Drives the sign-up screen. A checkbox carries an inline link to the registration agreement, and
 * the register button sends a request only while that box is checked. The code button asks for a
 * verification code. Results return to observers that close the shared progress dialog and act
 * only on true. A sent code starts a one-minute countdown on the code button, and a finished
 * registration shows a toast and closes the screen.
 */
package com.melnolix.melnolix_educate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityRegisterBinding;
import com.melnolix.melnolix_educate.ui.activity.AgreementRegisterActivity;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.view.TextViewTimeCountUtil;
import com.melnolix.melnolix_educate.viewmodel.RegisterViewModel;

public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setNoTitle();
        showContentView();
        bindingView.setViewModel(viewModel);
        initView();
    }

    private void initView() {
        bindingView.tvRegisterBtn.setOnClickListener(this);
        bindingView.tvGainCode.setOnClickListener(this);

        // The whole bracketed title is one span range, from 0 to its length, so both the click and
        // the color cover every character.
        SpannableString text = new SpannableString("《注册协议》");

        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the linked title opens the agreement screen with the argument 2 and does
                // not finish this screen.
                AgreementRegisterActivity.start(RegisterActivity.this, 2);
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTab)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The plain text and the spanned title are appended in this order to the checkbox's
        // existing label, forming one sentence around the link.
        bindingView.cbAgreement.append("同意");
        bindingView.cbAgreement.append(text);
        bindingView.cbAgreement.append("内容");

        // Without LinkMovementMethod the ClickableSpan gets no touches, and the title would be
        // colored but not clickable.
        bindingView.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_btn:
                // The box is checked on every tap, so an unchecked box stops the request before
                // the dialog appears.
                if (bindingView.cbAgreement.isChecked()) {
                    dialog.show();
                    viewModel.register().observe(this, this::reqRegisterSuccess);
                } else {
                    ToastUtil.showToast("请勾选同意注册协议");
                }

                break;
            case R.id.tv_gain_code:
                // Unlike register, asking for a code does not depend on the agreement box.
                dialog.show();
                viewModel.sendMessage().observe(this, res -> reqSendMessageSuccess(res));
                break;
        }
    }
    //验证码
    private void reqSendMessageSuccess(Boolean res) {
        // Any result closes the dialog; a null or false result leaves the code button active with
        // no toast.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null != res && res) {
            ToastUtil.showToast("发送验证码成功");

            // Ticks show whole seconds by integer division, e.g. 59999 ms gives "59S", with the
            // button grayed and disabled. remindTimeEnd restores the label, theme color and
            // clicks.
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
//注册
    public void reqRegisterSuccess(Boolean res) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Null is tested first because unboxing a null Boolean would throw.
        if (null != res && res) {
            ToastUtil.showToast("注册成功");
            finish();
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }
}
