// Stand-in for com.baijiayun.videoplayer.ui.activity.VideoPlayActivity (BaiJiaYun video player UI SDK, not
// served by the registry). It plays nothing: it shows by a Toast and a line of text which video it was
// asked to open (extra "videoId").
package com.baijiayun.videoplayer.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class VideoPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Object videoId = extras == null ? null : extras.get("videoId");
        String text = "百家云点播（替身）：视频 " + videoId;
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        setContentView(textView);
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
