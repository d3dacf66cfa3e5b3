/*
 * Shows a payment instructions image for a manual payment method chosen by the caller. start
 * passes a pay type and a relative image path. initView uses the pay type to pick the title and
 * prefixes the path with the HTTP base URL before loading the image. The complete button does not
 * finish any payment: it only shows a toast asking the user to contact an administrator to open
 * the course.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.http.HttpUtils;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityTransferBinding;
import com.melnolix.melnolix_educate.utils.GlideUtil;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

/**
 * @description: 转账
 */
public class TransferActivity extends BaseActivity<NoViewModel, ActivityTransferBinding> implements View.OnClickListener {
    /**
     * Pay type 3 means a personal transfer; any other value, including the default 0, is shown as
     * a bank remittance.
     */
    private int payType;
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        showContentView();
        bindingView.setViewModel(viewModel);
        initView();
    }


    private void initView() {
        bindingView.tvCompleteBtn.setOnClickListener(this);
        if (getIntent() != null) {
            payType = getIntent().getIntExtra("payType", 0);
            // A path relative to HttpUtils.BaseUrl, not a full URL.
            imgUrl = getIntent().getStringExtra("imgUrl");
            setTitle(payType == 3 ? "个人转账" : "银行汇款");
        }
        GlideUtil.displayNoDefImg(HttpUtils.BaseUrl + imgUrl, bindingView.iv);
    }

    @Override
    public void onClick(View v) {
        // Only tv_complete_btn registers this activity as its listener, so that is the one case
        // handled.
        switch (v.getId()) {
            case R.id.tv_complete_btn:
                ToastUtil.showToast("请联系管理员开课");
                break;
        }
    }

    public static void start(Context context, int payType, String imgUrl) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

}
