/*
 * Collects a feedback text and a contact phone and sends them with the stored user's sign through
 * the HTTP client. Both fields are trimmed and must be non-empty before the user is looked up, and
 * the request is sent only when isUserLogin accepts that user. The request runs on the IO
 * scheduler and its answer is handled on the main thread. The loading dialog shown before the
 * request is dismissed in both the success and the error callback, and only a status of 200 closes
 * the screen.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityFeedbackBinding;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 意见反馈：内容 + 联系电话 → createFeedback；成功后关闭。
 */
public class FeedBackActivity extends BaseActivity<NoViewModel, ActivityFeedbackBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("意见反馈");
        showContentView();
        // The submit button is the only view given this listener, and onClick still checks its id
        // before acting.
        bindingView.tvSubmitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit_btn) {
            String text = bindingView.etContent.getText().toString().trim();
            String phone = bindingView.etPhone.getText().toString().trim();
            // The content is checked before the phone, so when both are empty only the content
            // prompt is shown; the phone is checked for emptiness only, not for format.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showToast("请输入您的意见或建议");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("请输入联系电话");
                return;
            }
            // When isUserLogin rejects the user nothing is sent and no dialog appears.
            UserUtil.getUserInfo(user -> {
                if (isUserLogin(user)) {
                    reqFeedback(text, phone, user.getSign());
                }
            });
        }
    }

    private void reqFeedback(String text, String phone, String sign) {
        // The dialog is shown before subscribing, and each of the two callbacks below dismisses
        // it, so it never stays open after an answer or an error.
        dialog.show();
        addSubscription(HttpClient.Builder.getHttpClient().createFeedback(text, phone, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dialog.dismiss();
                    // A null result only closes the dialog; a non-200 status shows the server's
                    // msg, which ToastUtil skips when it is empty, and the screen stays open.
                    if (result != null && result.getStatus() == 200) {
                        ToastUtil.showToast("提交成功，感谢您的反馈");
                        finish();
                    } else if (result != null) {
                        ToastUtil.showToastLong(result.getMsg());
                    }
                }, e -> {
                    dialog.dismiss();
                    // Any error raised in the stream ends up here with the same generic message.
                    ToastUtil.showToast("网络异常，请稍后重试");
                }));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }
}
