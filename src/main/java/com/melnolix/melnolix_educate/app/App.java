package com.melnolix.melnolix_educate.app;

import android.app.Application;

/**
 * The application. Utilities that have no Context of their own (CommonUtils, SPUtils, ToastUtil)
 * read resources and preferences through {@link #getInstance()}, so it must be the manifest's
 * android:name.
 */
public class App extends Application {

    /**
     * Null until onCreate has run; content providers start earlier and must not call getInstance.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
