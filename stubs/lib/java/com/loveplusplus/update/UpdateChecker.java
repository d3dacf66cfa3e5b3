// Stand-in for com.loveplusplus.update.UpdateChecker (feicien/android-auto-update, a module never published).
// Fetches HttpUtils.BaseUrl + "app/version.json" ({"versionCode","versionName","message","url"}, served by
// the stand-in server) off the main thread and, only when its versionCode is newer than the app's own,
// shows a dialog with the message and a download link.
package com.loveplusplus.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.http.HttpUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateChecker {

    public static void checkForDialog(Context context) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject version;
            long ownVersionCode;
            try {
                Request request = new Request.Builder().url(HttpUtils.BaseUrl + "app/version.json").build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    version = JSON.parseObject(response.body().string());
                }
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                ownVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
            } catch (Exception e) {
                // 检查更新失败时不打扰用户
                return;
            }
            if (version == null || version.getLongValue("versionCode") <= ownVersionCode) {
                return;
            }
            final JSONObject newer = version;
            mainHandler.post(() -> showDialog(context, newer));
        }).start();
    }

    private static void showDialog(Context context, JSONObject version) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        String url = version.getString("url");
        String message = version.getString("message");
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (version.getString("versionName") == null ? "" : version.getString("versionName")))
                .setMessage((message == null ? "" : message) + "\n\n下载地址：" + url)
                .setPositiveButton("下载", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .setNegativeButton("以后再说", null)
                .show();
    }
}
