/*
 * Opens the agreement hub: two text rows that each open a detail page, with this activity as their
 * shared click listener. The service row starts AgreementRegisterActivity with type 1, and the
 * privacy row starts AgreementActivity.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityAgreementSwtichBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

/**
 * 用户协议入口：服务协议、隐私政策
 */
public class AgreementSwtichActivity extends BaseActivity<NoViewModel, ActivityAgreementSwtichBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_swtich);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("用户协议");
        showContentView();
        bindingView.setViewModel(viewModel);
        // Both rows share this listener, and onClick tells them apart by view id.
        bindingView.tvService.setOnClickListener(this);
        bindingView.tvPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two registered ids are handled, so a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.tv_service:
                // Type 1 makes AgreementRegisterActivity show the service-agreement titles, not
                // the registration ones.
                AgreementRegisterActivity.start(this, 1);
                break;
            case R.id.tv_privacy:
                AgreementActivity.start(this);
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AgreementSwtichActivity.class);
        context.startActivity(intent);
    }
}
