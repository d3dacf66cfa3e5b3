/*
 * Handles the login screen and links to registration and password recovery. A login tap shows the
 * progress dialog and observes the view model's result. On true it announces the login over RxBus,
 * opens the main screen and closes itself. The hardware back key sends the task to the background
 * instead of closing this screen.
 */
package com.melnolix.melnolix_educate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityLoginBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightMode(this);
        setNoTitle();
        showContentView();
        bindingView.setViewModel(viewModel);
        initView();
    }

    private void initView() {
        bindingView.ivBack.setOnClickListener(this);
        bindingView.tvLoginBtn.setOnClickListener(this);
        bindingView.tvRegisterBtn.setOnClickListener(this);
        bindingView.tvFindPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Opens MainActivity without calling finish here, unlike the path after a
                // successful login.
                MainActivity.start(this);
                break;
            case R.id.tv_login_btn:
                login();
                break;
            case R.id.tv_register_btn:
                startActivity(new Intent(this, RegisterActivity.class));
                // Called right after startActivity so the zoom pair replaces the default
                // transition for this launch only.
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                break;
            case R.id.tv_find_pwd:
                startActivity(new Intent(this, FindPwdActivity.class));
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                break;
        }
    }
//登录
    public void login() {
        dialog.setMessage("登录中...");
        dialog.show();
        // Each call registers a fresh observer; the dialog is dismissed only in loginSuccess.
        viewModel.login().observe(this, this::loginSuccess);
    }

    public void loginSuccess(Boolean res) {
        // Any result closes the dialog; a null or false result keeps the user on this screen with
        // no further action.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null != res && res) {
            // Subscribers of RxCodeConstants.LOGIN receive true before the main screen is started
            // and this one finishes.
            RxBus.getDefault().post(RxCodeConstants.LOGIN, true);
            MainActivity.start(this);
            finish();
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the key, so the default back handling, which would
                // finish this activity, never runs.
                moveTaskToBack(true);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
