/*
 * Shows a web page in a WebView with a back icon, a progress bar and a title bar. loadUrl is the
 * entry point: it packs url, title and isTitleFix into the Intent that onCreate reads back. The
 * page's own title replaces the passed one only when isTitleFix is false. Back steps through the
 * WebView's history before leaving, and the WebView is destroyed with the activity.
 */
package com.melnolix.melnolix_educate.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;

/**
 * 网页（在线支付页等），链接在本页打开。
 */
public class WebViewActivity extends AppCompatActivity {
    private WebView webView;
    private ProgressBar pbProgress;
    private TextView tvTitle;
    /**
     * true：标题固定为传入的 title；false：用网页自己的标题
     */
    private boolean isTitleFix;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);

        String url = getIntent().getStringExtra("url");
        // A missing isTitleFix extra defaults to false. A missing title extra leaves the title
        // empty until the page reports its own.
        isTitleFix = getIntent().getBooleanExtra("isTitleFix", false);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getIntent().getStringExtra("title"));
        pbProgress = findViewById(R.id.pb_progress);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbProgress.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again as soon as a new load
                // reports less.
                pbProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!isTitleFix) {
                    tvTitle.setText(title);
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the back icon go through here, since the icon calls onBackPressed.
        // Either one steps back a page before closing the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity itself is torn down. It must not be used after
        // this call.
        webView.destroy();
        super.onDestroy();
    }

    /**
     * @param title      标题（可为空，等网页标题）
     * @param isTitleFix 是否固定用传入的标题
     */
    public static void loadUrl(Context context, String url, String title, boolean isTitleFix) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isTitleFix", isTitleFix);
        context.startActivity(intent);
    }
}
