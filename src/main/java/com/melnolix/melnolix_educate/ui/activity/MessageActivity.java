/*
 * Shows a titled screen with a white status bar and dark icons, whose layout is bound to a
 * MessageViewModel; the screen itself requests nothing, so the layout shows only what the view
 * model supplies.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityMessageBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.MessageViewModel;

/**
 * 消息中心：服务器没有消息接口，只显示空状态。
 */
public class MessageActivity extends BaseActivity<MessageViewModel, ActivityMessageBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("消息");
        showContentView();
        // The view model is bound after showContentView, so layout expressions read it once it is
        // set.
        bindingView.setViewModel(viewModel);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }
}
