/*
 * Shows the contact page with static content from the layout, a white light-mode status bar and a
 * fixed title.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityContactBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

/**
 * 联系我们（静态内容，在布局里）
 */
public class ContactActivity extends BaseActivity<NoViewModel, ActivityContactBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("联系我们");
        showContentView();
        bindingView.setViewModel(viewModel);
    }

    /**
     * No extras are passed; every launch shows the same static page.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ContactActivity.class);
        context.startActivity(intent);
    }
}
