package com.melnolix.melnolix_educate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's "Start" (not a job test): runs the app under Robolectric against the stand-in server, from the
 * manifest's launcher activity (SplashActivity), and plays the host only: it launches that activity, lets the
 * app's clock run, starts each activity the app starts and draws every screen it reaches, with the dialogs shown
 * on it, into target/start/NN-Name.png (Robolectric's native graphics). It taps nothing in the app, so it stops
 * where the app waits for its user (on a first run: the agreement dialog).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    /**
     * This is a limit in real time for each screen, not in looper time.
     */
    private static final long SETTLE_MS = 5000;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + TestServer.get().getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/start");
        // The result of mkdirs is ignored. An existing directory is fine, and a file with the same
        // name is overwritten.
        dir.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The limit of 30 ends a run in which activities keep starting one another. The intent is
        // null once the app has started nothing further.
        for (int n = 1; intent != null && n <= 30; n++) {
            // asSubclass throws if the started class is not an Activity, which ends the test.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so its first screen has
            // been laid out before it is drawn.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle(app);
            // %02d makes the names 01 to 30, so the files sort in the order the screens were
            // reached.
            File png = new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName()));
            save(activity, png);
            System.out.println("screen " + n + ": " + cls.getSimpleName() + " -> " + png.getPath());
            // getNextStartedActivity takes the intent off the queue, while settle only peeks at
            // it.
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("no further screen: the app waits for its user");
    }

    /** Runs the main looper and its clock until the app starts an activity or SETTLE_MS of real time passes. */
    private static void settle(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        // peek rather than get, so the intent is still there for the loop in start().
        while (System.currentTimeMillis() < end && shadowOf(app).peekNextStartedActivity() == null) {
            // Each pass moves the looper clock 100 ms and sleeps 50 ms of real time, so background
            // threads can answer. With at most about 100 passes in 5000 ms, the app's clock can
            // run up to about 10 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Runs whatever is still posted, without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of 0, so a view that was not laid out
        // still yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs whose context unwraps to this activity are drawn, so dialogs from
            // earlier screens stay out of the image.
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
                View window = dialog.getWindow().getDecorView();
                // Dims the screen under the dialog. The alpha 0x99 is 153/255, about 60% black.
                canvas.drawColor(0x99000000);
                canvas.save();
                // Centres the dialog. At w360dp xxhdpi the bitmap is 1080 px wide, so a dialog 900
                // px wide is moved 90 px right.
                canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps theme wrappers down to the activity. The application context yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
