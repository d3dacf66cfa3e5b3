/*
 * Shows a live room chosen by the intent extras "id" and "token", with a placeholder text view in
 * the courseware and video containers and a control bar handled in onClick. onCreate fills both
 * containers, records the courseware container's layout height so that full screen can be undone,
 * then calls enterRoom. enterRoom rewrites the title and status from the id, the token and the
 * chosen line, and the line dialog and refresh button call it again. Full screen is tracked
 * through the requested orientation, not a separate flag.
 */
package com.melnolix.melnolix_educate.talkfunui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 欢拓直播间。欢拓 SDK 不在工程中，这里只显示由 extras "id"（直播 id）和 "token"（access_token）
 * 指定的直播间：课件区、视频区和控制条（全屏、返回、切换主副屏、显示/隐藏视频、线路选择、弹幕开关、刷新）。
 */
public class LiveNativeActivity extends AppCompatActivity {
    /**
     * The dialog offers these entries, and the chosen index is stored in line, so line must stay a
     * valid index into this array.
     */
    private static final String[] LINES = {"线路一", "线路二"};

    private FrameLayout pptContainer;
    private FrameLayout videoContainer;
    private TextView tvTitle;
    private TextView tvStatus;
    private Unbinder unbinder;

    private int id;
    private String token;
    /**
     * This holds whatever height the courseware layout params had at creation, which may be a
     * pixel size or a layout constant, and it is restored on leaving full screen.
     */
    private int pptHeight;
    private int line = 0;
    /**
     * Only the button's alpha and the toast reflect this flag.
     */
    private boolean danmuOn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_native);
        // 七个控件的点击都交给 onClick
        unbinder = ButterKnife.bind(this);

        pptContainer = findViewById(R.id.ppt_container);
        videoContainer = findViewById(R.id.video_container);
        tvTitle = findViewById(R.id.tv_title);
        tvStatus = findViewById(R.id.tv_status);
        pptContainer.addView(screen("课件"));
        videoContainer.addView(screen("视频"));
        // The height is read from the layout params, not the measured size, because no layout pass
        // has run yet in onCreate.
        pptHeight = pptContainer.getLayoutParams().height;

        // A missing id extra gives 0, so the title then shows room 0.
        id = getIntent().getIntExtra("id", 0);
        token = getIntent().getStringExtra("token");
        enterRoom();
    }

    private TextView screen(String name) {
        TextView tv = new TextView(this);
        tv.setText(name);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getResources().getColor(R.color.colorWhite));
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    private void enterRoom() {
        tvTitle.setText("直播间 " + id);
        // A null or empty token shows the missing-token message; otherwise the status names the id
        // and the current line, for example the second entry of LINES when line is 1.
        tvStatus.setText(TextUtils.isEmpty(token) ? "缺少 access_token，无法进入直播间"
                : "已进入直播间 " + id + "（" + LINES[line] + "）");
    }

    private boolean isFullScreen() {
        // Only LANDSCAPE counts as full screen, so a sensor or unspecified orientation reads as
        // not full screen.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    private void setFullScreen(boolean full) {
        setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup.LayoutParams lp = pptContainer.getLayoutParams();
        // Full screen stretches the courseware container to MATCH_PARENT, and leaving it puts back
        // the height saved in onCreate.
        lp.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : pptHeight;
        pptContainer.setLayoutParams(lp);
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.fullScreen_iv:
                setFullScreen(!isFullScreen());
                break;
            case R.id.iv_go_back:
                // In full screen, back first returns to portrait, and only a second back closes
                // the activity.
                if (isFullScreen()) {
                    setFullScreen(false);
                } else {
                    finish();
                }
                break;
            case R.id.exchange:
                // 课件区与视频区互换
                View ppt = pptContainer.getChildAt(0);
                // Both children are read before either container is cleared, because addView needs
                // a view with no parent and removeAllViews is what detaches them.
                View video = videoContainer.getChildAt(0);
                pptContainer.removeAllViews();
                videoContainer.removeAllViews();
                pptContainer.addView(video);
                videoContainer.addView(ppt);
                break;
            case R.id.video_visibility_iv:
                // This toggles between VISIBLE and GONE, so a container that was INVISIBLE would
                // become VISIBLE.
                videoContainer.setVisibility(videoContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.network_choice_iv:
                new AlertDialog.Builder(this)
                        .setTitle("选择线路")
                        .setSingleChoiceItems(LINES, line, (dialog, which) -> {
                            // which is the chosen index; the dialog is dismissed and enterRoom
                            // rewrites the status with the new line name.
                            line = which;
                            dialog.dismiss();
                            enterRoom();
                        })
                        .show();
                break;
            case R.id.iv_danmu_switch:
                danmuOn = !danmuOn;
                // Alpha 0.4 dims the button to show the off state.
                v.setAlpha(danmuOn ? 1f : 0.4f);
                ToastUtil.showToast(danmuOn ? "弹幕已开启" : "弹幕已关闭");
                break;
            case R.id.iv_refresh:
                // Refresh only rewrites the title and status from the current id, token and line.
                enterRoom();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // If onCreate did not reach the bind call, unbinder is still null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
