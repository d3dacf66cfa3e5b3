package com.melnolix.melnolix_educate.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Status bar helpers for the screens, called after setContentView so they override the theme
 * colour that BaseActivity sets.
 */
public class StatusBarUtil {

    /**
     * @param colorRes a colour resource id, e.g. R.color.colorWhite
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        // The resource id is resolved to a colour first; the inner setColor takes a colour value.
        com.melnolix.melnolix_educate.view.statusbar.StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, colorRes), 0);
    }

    /**
     * Dark status bar icons, for light status bars. Needs API 23; older systems keep white icons.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The flag is OR-ed in so flags set earlier are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * A transparent status bar with the content drawn under it.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be off and bar backgrounds on, or setStatusBarColor has no
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN draws content under the bar; LAYOUT_STABLE keeps the insets from
        // changing.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
