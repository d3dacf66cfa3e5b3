/*
 * Drives the main screen under Robolectric against the test server to check the timetable tab and
 * the my-courses screen as the buyer sees them. Tests that need a logged-in buyer call buyer(),
 * which creates the account and pays for two orders only on its first call in the run, then logs
 * in. open() builds each activity and records its controller so tearDown can destroy it. Views are
 * read only after await() has pumped the main looper until a condition holds. Rows come through
 * row(), which scrolls the list when a holder is not laid out, and started activities are read
 * from the application's start queue in order.
 */
package com.melnolix.melnolix_educate.ui.tabFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.haibin.calendarview.CalendarView;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.talkfunui.activity.LiveNativeActivity;
import com.melnolix.melnolix_educate.ui.LoginActivity;
import com.melnolix.melnolix_educate.ui.MainActivity;
import com.melnolix.melnolix_educate.ui.activity.CourseDetailActivity;
import com.melnolix.melnolix_educate.ui.activity.MyCourseActivity;
import com.melnolix.melnolix_educate.viewmodel.OrderViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The timetable tab (lessons of the bought courses on their dates, grouped by date, live status and
 * taps) and my courses. The buyer bought course 1 (lessons 101-104 on days -3, -1, 0, +2, status 3, 5, 1, 2)
 * and course 2 (105 today 20:30 status 6, 106 on day +5 status 2), so the list is
 * 101, 102, 103, 105, 104, 106.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TimeTableJobsTest {

    private static final String COURSE_1 = "初级会计实务精讲班";
    private static final String COURSE_2 = "中级会计实务冲刺班";
    /**
     * Offsets in days from today of the lesson dates; day 0 holds both 103 and 105, so six lessons
     * fall on five days.
     */
    private static final List<Integer> LESSON_DAYS = Arrays.asList(-3, -1, 0, 2, 5);

    /** The buyer's phone; the account and its two purchases are made once per run. */
    private static String buyerPhone;
    /**
     * Controllers of every activity open() built in the current test, in opening order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // Reverse order takes down activities opened later, such as MyCourseActivity, before the
        // MainActivity under them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Lets work posted during destroy run before the next test starts.
        settle();
    }

    @Test
    public void buyerSeesTheLessonsOnTheirDatesAndADayScrollsToThem() {
        buyer();
        MainActivity main = open(MainActivity.class, null);
        // Registered before timetable() selects the tab so the callback fires while the fragment
        // is being created; the false flag limits it to fragments of this manager itself.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle state) {
                if (f instanceof TimeTableFragment) {                // a day selected before the list can have come
                    // Selecting today while the list is still empty; the test goes on only once
                    // all six rows have come.
                    f.requireView().findViewById(R.id.fl_current).performClick();
                }
            }
        }, false);
        View page = timetable(main);
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        CalendarView calendar = page.findViewById(R.id.calendar_view);
        // Six rows: lessons 101 to 106.
        await(() -> count(rv) == 6);

        LocalDate today = LocalDate.now();
        // The range covers every offset in LESSON_DAYS and days without lessons around them; cells
        // are found by their tag, the date as eight digits for year, month and day.
        for (int day = -6; day <= 6; day++) {                       // lesson days carry the "课" dot
            LocalDate date = today.plusDays(day);
            TextView cell = calendar.findViewWithTag(date.format(DateTimeFormatter.BASIC_ISO_DATE));
            if (cell != null) {                                     // only the days of the shown month have cells
                // Index 3 of the compound drawables is the bottom one, which holds the dot; it
                // must be present exactly on lesson days, and the message names the failing date.
                assertEquals(date.toString(), LESSON_DAYS.contains(day), cell.getCompoundDrawables()[3] != null);
            }
        }
        View todayCell = calendar.findViewWithTag(today.format(DateTimeFormatter.BASIC_ISO_DATE));
        todayCell.performClick();
        // Position 2 because rows 0 and 1 are 101 and 102 from earlier days.
        await(() -> firstVisible(rv) == 2);                        // today's first lesson, 103, at the top
        assertEquals(COURSE_1, rowText(rv, 2, R.id.tv_course_title));
        // Month and day numbers without zero padding, each followed by its character.
        String monthDay = today.getMonthValue() + "月" + today.getDayOfMonth() + "日";
        assertEquals(monthDay, text(page, R.id.tv_month_day));

        page.findViewById(R.id.tv_month_day).performClick();        // expanded calendar: the year selection opens
        // The header now shows only the year, and the separate year label is hidden.
        assertEquals(String.valueOf(today.getYear()), text(page, R.id.tv_month_day));
        assertEquals(View.GONE, page.findViewById(R.id.tv_year).getVisibility());

        // Scrolling away first means the next click must move the list back; otherwise the await
        // below would pass at once.
        rv.scrollToPosition(0);
        await(() -> firstVisible(rv) == 0);
        page.findViewById(R.id.fl_current).performClick();          // back to today, in the calendar and the list
        await(() -> firstVisible(rv) == 2);
        assertEquals(monthDay, text(page, R.id.tv_month_day));
        // The year label is visible again once back in the day view.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_year).getVisibility());
    }

    @Test
    public void lessonsAreGroupedByDateInTimeOrder() {
        buyer();
        RecyclerView rv = timetable(open(MainActivity.class, null)).findViewById(R.id.recycler_view);
        await(() -> count(rv) == 6);
        // Expected course per row in the order 101, 102, 103, 105, 104, 106; 105 from course 2
        // comes between 103 and 104 because it is also today.
        String[] courses = {COURSE_1, COURSE_1, COURSE_1, COURSE_2, COURSE_1, COURSE_2};
        for (int i = 0; i < courses.length; i++) {
            // row() scrolls as needed, so all six positions can be checked in one pass.
            assertEquals(courses[i], rowText(rv, i, R.id.tv_course_title));
            // a date header over the first lesson of each date only: today has 103 and 105
            assertEquals("row " + i, i != 3, rv.getLayoutManager().getTopDecorationHeight(row(rv, i)) > 0);
        }
        // Within today, 103 at 19:00 comes before 105 at 20:30, so rows on a date run in time
        // order.
        assertTrue(rowText(rv, 2, R.id.tv_time).startsWith("直播时间:19:00"));
        assertTrue(rowText(rv, 3, R.id.tv_time).startsWith("直播时间:20:30"));
    }

    @Test
    public void statusShowsAndATapOpensLiveOrReplayButNotALessonNotStarted() {
        buyer();
        RecyclerView rv = timetable(open(MainActivity.class, null)).findViewById(R.id.recycler_view);
        await(() -> count(rv) == 6);
        assertEquals("有回放", rowText(rv, 0, R.id.tv_status));     // 101, status 3
        assertEquals("正在直播", rowText(rv, 2, R.id.tv_status));   // 103, status 1
        assertEquals("暂未开播", rowText(rv, 4, R.id.tv_status));   // 104, status 2

        // Cleared so the toast checks below see only toasts caused by these taps.
        ShadowToast.reset();
        tapRow(rv, 4);                                              // not started: no request, no loading dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes both when no dialog was ever made and when the latest one is closed.
        assertTrue(dialog == null || !dialog.isShowing());
        tapRow(rv, 0);                                              // replay, gensee
        // The tap waits on a server reply before the toast appears, so the text is polled rather
        // than read at once.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("展视互动回放（替身）：localhost gs101 TRAINING"));
        ShadowToast.reset();
        tapRow(rv, 2);                                              // live, baijia
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("百家云直播（替身）：参加码 bj103"));
        // Both live and replay taps only show a toast, so the start queue must still be empty;
        // this also keeps the later awaitStarted calls reading the right intents.
        assertNull(nextStarted());
        tapRow(rv, 3);                                              // 105, status 6 (about to start), huantuo
        // The lesson id travels as int extra "id".
        assertEquals(105, awaitStarted(LiveNativeActivity.class).getIntExtra("id", 0));
        tapRow(rv, 1);                                              // 102, status 5 (recorded), baijia
        // Read as a long; getLongExtra falls back to 0 when the extra is missing or of another
        // type, so an int extra would fail here.
        assertEquals(800102L, awaitStarted(VideoPlayActivity.class).getLongExtra("videoId", 0));
        // The loading dialog has been closed again after the player was started.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loggedOutUserOnTheTimetableIsSentToLogin() {
        TestServer.get();
        // Clears the logged-in user so the timetable has no account to load for.
        UserUtil.handleLoginOut();
        timetable(open(MainActivity.class, null));
        // The timetable tab sends the user on to LoginActivity as the next started activity.
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void myCoursesListsTheBoughtCoursesAndATapOpensTheDetail() {
        buyer();
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // Lets the tab switch and its fragment settle before the item is looked up.
        settle();
        main.findViewById(R.id.rl_item_course).performClick();
        // Robolectric only records started activities, so the captured intent is passed to open()
        // to build a real MyCourseActivity.
        MyCourseActivity mine = open(MyCourseActivity.class, awaitStarted(MyCourseActivity.class));
        assertEquals("我的课程", text(mine, R.id.tv_title));
        // The list sits in the first child view of the container.
        RecyclerView rv = ((ViewGroup) mine.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.rv);
        // One row per bought course: 1 and 2.
        await(() -> count(rv) == 2);
        assertEquals(COURSE_1, rowText(rv, 0, R.id.tv_title));
        assertEquals(COURSE_2, rowText(rv, 1, R.id.tv_title));
        tapRow(rv, 1);
        // The second row opens course 2, passed as int extra "course_id".
        assertEquals(2, awaitStarted(CourseDetailActivity.class).getIntExtra("course_id", 0));
    }

    // ------------------------------------------------------------------ steps

    /** Logs the buyer in; the first call makes the account and buys courses 1 and 2 as the app does. */
    private static User buyer() {
        // Called before the cached check so the server is in place on every path.
        TestServer.get();
        // Later calls in the same run reuse the account through the static field and only log in
        // again.
        if (buyerPhone != null) {
            return TestServer.login(buyerPhone, "123456");
        }
        String phone = TestServer.newAccount("123456");
        User user = TestServer.login(phone, "123456");
        OrderViewModel orders = new OrderViewModel(RuntimeEnvironment.getApplication());
        for (int courseId : new int[]{1, 2}) {
            // The order is created the way the app does; the reply arrives later through the
            // LiveData, so it is waited for before the order_sn field is read from its JSON.
            MutableLiveData<String> order = orders.reqCreateOrder(courseId, 0, user.getSign());
            TestServer.idleUntil(() -> order.getValue() != null);
            // markOrderPaid must report success, or the buyer would not own the course.
            assertTrue(TestServer.get().markOrderPaid(JSON.parseObject(order.getValue()).getString("order_sn")));
        }
        // Stored only after both purchases pass; a failed setup leaves the field null, so the next
        // test's call starts over with a new account.
        buyerPhone = phone;
        return user;
    }

    /**
     * Uses the given intent, or an explicit one for the class, and runs the activity through
     * setup() to the resumed state.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls,
                intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), cls)).setup();
        // Recorded so tearDown destroys it.
        opened.add(controller);
        settle();
        return controller.get();
    }

    /** Selects the timetable tab and returns its page. */
    private static View timetable(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_timetable);
        // Lets the tab's fragment transaction commit before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the view of the first TimeTableFragment found, or fails when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeTableFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no timetable tab");
    }

    private static void settle() {
        // Advances the main looper clock by 50 ms, running tasks due in that time, including short
        // delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void await(BooleanSupplier condition) {
        // The condition is polled through TestServer.idleUntil, and each poll first settles the
        // main looper so UI work from server replies has run.
        TestServer.idleUntil(() -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    private static Intent nextStarted() {
        // Takes the intent off the start queue, so each call sees the next one; null when nothing
        // was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent awaitStarted(Class<? extends Activity> cls) {
        // peek waits without consuming, so the intent is still there to be taken and checked.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        // Compares the component's class name, so it expects an explicit intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int count(RecyclerView rv) {
        // Zero while no adapter is set yet, so await can poll before the list exists.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static int firstVisible(RecyclerView rv) {
        // Assumes a LinearLayoutManager; -1 when no row is laid out.
        return ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** The laid-out row at this adapter position (scrolled into view if needed). */
    private static View row(RecyclerView rv, int position) {
        // Settles first so pending layout passes have made the holders.
        settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // No holder means the position is off screen; scroll to it and lay out again.
        if (holder == null) {
            rv.scrollToPosition(position);
            settle();
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView rv, int position) {
        // The tap goes to the rl_item view inside the row, not to the row itself.
        row(rv, position).findViewById(R.id.rl_item).performClick();
        settle();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
