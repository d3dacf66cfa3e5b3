/*
 * Collects the static steps the job tests share: opening an activity through Robolectric, reading
 * and typing into views by id, tapping views and text links, checking which activity the app
 * started next, waiting on toasts through TestServer.idleUntil, and making phone numbers and
 * profile queries for test accounts. Opening and tapping both run the main looper to idle
 * afterwards, so work those steps post has run before the caller asserts. follow joins started and
 * open, so a test can move on to the screen the app just launched, using the intent the app built.
 */
package com.melnolix.melnolix_educate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.http.HttpClient;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Shared steps of the issue-7 job tests: open screens, type, tap, follow started activities, accounts on the stand-in server. */
final class Jobs {

    /**
     * Seeded from the low part of System.nanoTime, so separate runs begin their counts at
     * different points. newPhone increments it once per call.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000));

    /**
     * Only static members; no instances.
     */
    private Jobs() {
    }

    static <T extends Activity> T open(Class<T> cls) {
        // Builds an explicit intent for cls on the test application and hands it to the
        // two-argument open.
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume. The idle that follows runs
        // messages posted during startup.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app started, which must be of this class. */
    static Intent started(Class<? extends Activity> cls) {
        // getNextStartedActivity removes the intent from the recorded queue, so each call checks a
        // different start. It returns null when nothing is left.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the activity the app just started. */
    static <T extends Activity> T follow(Class<T> cls) {
        return open(cls, started(cls));
    }

    /**
     * No looper idle follows setText; work the text change posts runs at the next tap or idle.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        // performClick runs the listener at once. The idle then runs anything the listener posted.
        a.findViewById(id).performClick();
        idle();
    }

    /** Taps the link (ClickableSpan) with this label in a text view. */
    static void link(TextView view, String label) {
        // The view must hold spanned text; a plain String would fail this cast.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Compares the exact covered text, so the label must include any bracket characters.
            // The first matching span wins.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(label)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + label);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void idle() {
        // Runs every task due at the current looper time without moving the clock, so delayed
        // tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        // Advances the paused main looper clock by ms and runs delayed tasks that fall due, e.g.
        // idleFor(1100) runs a task posted with a 1000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (answers come from the stand-in server) until this toast shows. */
    static void awaitToast(String text) {
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String newPhone() {
        // Seconds since the epoch mod 100000, times 1000, plus the counter mod 1000 always fits
        // eight digits (at most 99999999). Seconds ending 12345 with a count of 678 give
        // "13912345678".
        return "139" + String.format("%08d", (System.currentTimeMillis() / 1000 % 100000) * 1000 + SEQ.incrementAndGet() % 1000);
    }

    static BaseBean personInfo(String sign) {
        // blockingFirst holds the test thread until the call emits its first answer.
        return HttpClient.Builder.getHttpClient().getPersonInfo(sign).blockingFirst();
    }
}
