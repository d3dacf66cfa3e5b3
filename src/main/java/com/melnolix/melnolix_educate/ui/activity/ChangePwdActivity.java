/*
 * Submits a password change for the current user and closes the screen once the view model reports
 * success. The submit button shows the shared progress dialog, fetches the user, then observes the
 * view model's result. changePwdSuccess always hides the dialog, and only on true shows a toast
 * and finishes, so on failure the user stays on the form.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityChangePwdBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel;

/**
 * @ClassName: ChangePwdActivity
 * @Description: 修改密码
 **/
public class ChangePwdActivity extends BaseActivity<AboutPwdViewModel, ActivityChangePwdBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("修改密码");
        showContentView();
        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        bindingView.tvSubmitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit_btn:
                // The dialog stays up until changePwdSuccess runs with the view model's result.
                dialog.show();
                UserUtil.getUserInfo(user -> viewModel.changePwd(user.getSign()).observe(this, this::changePwdSuccess));
        }
    }

    private void changePwdSuccess(boolean success){
        dialog.dismiss();
        if (success) {
            ToastUtil.showToast("密码修改成功");
            finish();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        context.startActivity(intent);
    }
}
