/*
 * Shows an agreement page whose body comes from the layout; the "type" extra only selects the
 * title and the two heading texts. Type 2 shows the registration agreement, and any other value,
 * including a missing extra, shows the service agreement.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityAgreementRegisterBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

/**
 * 协议正文：type 1 为服务协议（同意弹窗），2 为注册协议（注册页）；type 只决定标题。
 */
public class AgreementRegisterActivity extends BaseActivity<NoViewModel, ActivityAgreementRegisterBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_register);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        // The default of 1 means that an intent without "type" falls to the service-agreement
        // branch, as does any value other than 2, such as 3.
        if (getIntent().getIntExtra("type", 1) == 2) {
            setTitle("注册协议");
            bindingView.tvTitle1.setText("用户注册协议");
            bindingView.tvTitle2.setText("欢迎您注册本应用！请您在注册前仔细阅读以下条款：");
        } else {
            setTitle("服务协议");
            bindingView.tvTitle1.setText("用户服务协议");
            bindingView.tvTitle2.setText("欢迎您使用本应用！请您在使用前仔细阅读以下条款：");
        }
        showContentView();
        bindingView.setViewModel(viewModel);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AgreementRegisterActivity.class);
        // type is passed through unchecked, and only the value 2 changes what onCreate shows.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
