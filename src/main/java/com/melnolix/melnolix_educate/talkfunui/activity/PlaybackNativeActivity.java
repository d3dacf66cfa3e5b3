/*
 * Shows a playback room for the intent extras "id" and "token": the title shows the id, the status
 * reports either the missing token or playback of that id, and the back button closes the screen.
 */
package com.melnolix.melnolix_educate.talkfunui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnolix.melnolix_educate.R;

/**
 * 欢拓回放。欢拓 SDK 不在工程中，这里只显示由 extras "id"（直播 id）和 "token"（access_token）
 * 指定的回放房间。
 */
public class PlaybackNativeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback_native);

        int id = getIntent().getIntExtra("id", 0);
        String token = getIntent().getStringExtra("token");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvStatus = findViewById(R.id.tv_status);
        tvTitle.setText("回放 " + id);
        // A null or empty token shows the missing-token text; a missing id extra shows 0.
        tvStatus.setText(TextUtils.isEmpty(token) ? "缺少 access_token，无法观看回放" : "正在播放回放 " + id);
        findViewById(R.id.iv_go_back).setOnClickListener(v -> finish());
    }
}
