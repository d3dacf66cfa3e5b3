package com.melnolix.melnolix_educate.view.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * Colours the status bar (API 21+, the app's minimum). utils.StatusBarUtil hands its colour
 * resource ids on to here.
 */
public class StatusBarUtil {

    /**
     * @param color          the colour itself, not a resource id
     * @param statusBarAlpha 0..255: how much black is laid over the colour; 0 keeps it as is
     */
    public static void setColor(Activity activity, @ColorInt int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // While FLAG_TRANSLUCENT_STATUS is set, the status bar colour is ignored.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Darkens each channel; +0.5 rounds. Example: alpha 112 gives a ≈ 0.561, so red 255
        // becomes 143. The result is fully opaque, and any alpha in color is dropped.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
