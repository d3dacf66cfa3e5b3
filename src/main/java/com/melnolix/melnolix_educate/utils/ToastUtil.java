package com.melnolix.melnolix_educate.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.melnolix.melnolix_educate.app.App;

/**
 * Toasts on the application context, so they outlive the screen that shows them. Empty texts
 * (a server answer without msg) show nothing.
 */
public class ToastUtil {

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Each call makes a new toast; quick calls queue rather than replace each other.
        Toast.makeText(App.getInstance(), text, duration).show();
    }
}
