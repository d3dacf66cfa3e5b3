/*
 * Shows the privacy policy page, whose text comes from the layout, with a white status bar in
 * light mode and a fixed title.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityAgreementBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

/**
 * 隐私政策（静态文本，在布局里）
 */
public class AgreementActivity extends BaseActivity<NoViewModel, ActivityAgreementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("隐私政策");
        showContentView();
        // The binding gets the base class's viewModel even though no logic on this screen uses it.
        bindingView.setViewModel(viewModel);
    }

    /**
     * No extras are needed; the page shows the same content for every caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        context.startActivity(intent);
    }
}
