/*
 * Routes the app at startup. It first shows the agreement dialog while the stored isAgreement flag
 * is false, then asks for storage permission. Once permission is granted it waits one second and
 * opens the main screen for a logged-in user or the login screen otherwise. A refusal shows an
 * explanation whose confirm button asks again, so routing waits for the grant.
 */
package com.melnolix.melnolix_educate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.ui.dialog.AgreementDialog;
import com.melnolix.melnolix_educate.utils.SPUtils;
import com.melnolix.melnolix_educate.utils.permission.PermissionReq;
import com.melnolix.melnolix_educate.utils.permission.PermissionResult;
import com.melnolix.melnolix_educate.utils.permission.Permissions;

/**
 *    desc   : 启动页
 */
public class SplashActivity extends FragmentActivity {
    /**
     * Set to null in onDestroy, after its pending callbacks are removed.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before either branch can lead to onGranted, which posts the delayed routing to
        // it.
        handler = new Handler();

        // A missing flag reads as false, so the dialog comes first, and its completion listener
        // continues to onPermission.
        if (!SPUtils.getBoolean("isAgreement",false)) {
            AgreementDialog agreementDialog = new AgreementDialog.Builder(this).create();
            agreementDialog.setOnCompleteListener(()-> onPermission());
            agreementDialog.show();
        } else {
            onPermission();
        }
    }
    //权限的获取
    private void onPermission() {
        PermissionReq.with(this)
                .permissions(Permissions.STORAGE)
                .result(new PermissionResult() {
                    @Override
                    public void onGranted() {
                        // When the activity was relaunched onto an existing task, this flag is set
                        // and the splash just closes, leaving the current screen on top instead of
                        // routing again.
                        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                            finish();
                            return;
                        }
                        // Login state is read when the delay fires, not when permission is
                        // granted. Both branches finish the splash after starting the next screen
                        // with the zoom transition.
                        handler.postDelayed(() -> {
                            if (UserUtil.isLogin()) {//是否登录
                                MainActivity.start(SplashActivity.this);
                                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);//进入和退出的动画
                                finish();
                            } else {
                                LoginActivity.start(SplashActivity.this);
                                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                                finish();
                            }
                        }, 1000L);
                    }

                    @Override
                    public void onDenied() {
                        showPermissionDialog();
                    }
                })
                .request();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result on to PermissionReq; this class has no other path from the
        // request made in onPermission to its PermissionResult.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    //没有权限的弹出框
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限申请");
        builder.setMessage(getString(R.string.no_permission, "存储空间", "扫描本地文件"));
        // Confirming restarts the whole request, so each further refusal brings this dialog back.
        builder.setPositiveButton("确定", (di, which) -> onPermission());
        builder.show();

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);   // no routing after the splash is gone
        handler = null;
        super.onDestroy();
    }

}
