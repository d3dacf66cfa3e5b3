package com.melnolix.melnolix_educate.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.data.room.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps shared by the issue-8 tests: open screens, wait for the stand-in server, find rows, follow started activities. */
final class Screens {

    /** Activities opened by a test; closed by {@link #closeAll()} (the course tabs are static fragments). */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Gets the server running before the activity sends its first request.
        TestServer.get();
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Recorded so closeAll can take it down after the test.
        OPEN.add(controller);
        settle();
        return controller.get();
    }

    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Sends an open screen to the back stack: paused, its state saved, stopped. */
    static void stop(Activity a) {
        // Only the controller holding this activity moves on, and an activity not opened through
        // open() is left as it is.
        for (ActivityController<?> c : OPEN) if (c.get() == a) c.pause().saveInstanceState(new Bundle()).stop();
    }

    static void closeAll() {
        // Closed newest first, as a back stack unwinds.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        // OPEN is static, so it must be empty when the next test starts.
        OPEN.clear();
        settle();
    }

    /** Runs the main looper and lets its clock go on a little (frames, layout). */
    static void settle() {
        // idleFor moves the looper clock on 50 ms and runs whatever is posted or comes due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets real time pass (for answers whose arrival the screen does not show) while the looper runs. */
    static void pause(long ms) {
        // Wall-clock time, because network answers come on background threads that the looper
        // clock does not drive.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            settle();
            try {
                // Short sleeps give those threads time to run between looper turns.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for answers of the stand-in server until the condition holds. */
    static void await(BooleanSupplier condition) {
        TestServer.idleUntil(() -> {
            // The looper runs on every poll, so answers that have arrived are handled before the
            // condition is read.
            settle();
            return condition.getAsBoolean();
        });
    }

    /** The next activity the app started, which must be of this class. */
    static Intent started(Class<? extends Activity> cls) {
        // getNextStartedActivity takes the intent off the queue and gives null when nothing was
        // started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the app starts an activity (some starts wait for the stored user), which must be of this class. */
    static Intent awaitStarted(Class<? extends Activity> cls) {
        // peek leaves the intent in the queue for started() to take and check.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started(cls);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A view of the page itself (inside BaseActivity's container, not its toolbar). */
    @SuppressWarnings("unchecked")
    static <V extends View> V page(Activity a, int id) {
        // Child 0 of R.id.container is the page; views outside it, such as the toolbar, are never
        // matched.
        return (V) ((ViewGroup) a.findViewById(R.id.container)).getChildAt(0).findViewById(id);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static int count(RecyclerView rv) {
        // With no adapter yet the list counts as empty, so await can poll before the list is set
        // up.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The laid-out row at this adapter position. */
    static View row(RecyclerView rv, int position) {
        // Settling first lets any pending layout put the rows in place.
        settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // A row off screen has no holder until the list scrolls there and lays it out.
            rv.scrollToPosition(position);
            settle();
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String rowText(RecyclerView rv, int position, int id) {
        return text(row(rv, position).findViewById(id));
    }

    static void tapRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        settle();
    }

    static User loginSeedUser() {
        return TestServer.login("13800000000", "123456");
    }

}
