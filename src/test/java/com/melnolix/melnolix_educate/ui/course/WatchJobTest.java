/*
 * Checks that each lesson or open-course row opens its room through LiveUtils.Liveing according to
 * its media_source, and that a paid lesson is refused until the course is bought. Tests log in,
 * open a detail or list screen through Screens, unfold a catalogue section, and tap a play control
 * or a row. They then read the Intent that was started or the latest toast. huantuo rows start
 * PlaybackNativeActivity or LiveNativeActivity with id and token extras, while baijia and gensee
 * rows start VideoPlayActivity or show a toast. The last test pays for course 2 through HttpClient
 * and TestServer before it works the live room's controls.
 */
package com.melnolix.melnolix_educate.ui.course;

import static com.melnolix.melnolix_educate.ui.course.Screens.await;
import static com.melnolix.melnolix_educate.ui.course.Screens.awaitStarted;
import static com.melnolix.melnolix_educate.ui.course.Screens.count;
import static com.melnolix.melnolix_educate.ui.course.Screens.open;
import static com.melnolix.melnolix_educate.ui.course.Screens.page;
import static com.melnolix.melnolix_educate.ui.course.Screens.row;
import static com.melnolix.melnolix_educate.ui.course.Screens.rowText;
import static com.melnolix.melnolix_educate.ui.course.Screens.tapRow;
import static com.melnolix.melnolix_educate.ui.course.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.bean.WatchBroadcastBean;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.talkfunui.activity.LiveNativeActivity;
import com.melnolix.melnolix_educate.talkfunui.activity.PlaybackNativeActivity;
import com.melnolix.melnolix_educate.ui.MainActivity;
import com.melnolix.melnolix_educate.ui.activity.CourseDetailActivity;
import com.melnolix.melnolix_educate.ui.activity.OpenCourseActivity;
import com.melnolix.melnolix_educate.utils.LiveUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Watching lessons through LiveUtils.Liveing for each media_source, and the purchase check. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobTest {

    @After
    public void tearDown() {
        // Closes every activity opened through Screens after each test, newest first.
        Screens.closeAll();
    }

    /** Opens the catalogue tab of a course and unfolds the section at this row. */
    private static RecyclerView catalogue(CourseDetailActivity detail, int section) {
        ViewPager pager = page(detail, R.id.viewpager);
        // The test waits for the pager adapter before switching, because setCurrentItem(1) has no
        // page 1 to show without one.
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        Screens.settle();
        RecyclerView rv = pager.findViewById(R.id.rv);
        // The count is taken before the tap so that unfolding can be checked: the section row adds
        // its lesson rows, so the count has to grow. The section index is an adapter position
        // counted while every section is still folded.
        int before = count(rv);
        tapRow(rv, section);
        assertTrue(count(rv) > before);
        return rv;
    }

    private static CourseDetailActivity detail(int courseId) {
        return open(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", courseId));
    }

    private static void play(RecyclerView catalogue, int position) {
        // Toasts are reset first, so a later check of the latest toast sees only what this tap
        // produced; the click goes to tv_play inside the row, not to the row itself.
        ShadowToast.reset();
        row(catalogue, position).findViewById(R.id.tv_play).performClick();
    }

    @Test
    public void freeLessonsPlayBackAndPaidLessonIsRefused() {
        Screens.loginSeedUser();
        CourseDetailActivity free = detail(3);                    // 会计入门免费课: 107 录播 (baijia), 108 回放 (huantuo)
        RecyclerView rv = catalogue(free, 0);
        // A free course hides the buy button.
        assertEquals(View.GONE, page(free, R.id.tv_buy_btn).getVisibility());
        assertEquals("观看录播", rowText(rv, 1, R.id.tv_play));
        assertEquals("观看回放", rowText(rv, 2, R.id.tv_play));
        play(rv, 2);
        // Row 2 is lesson 108, a huantuo replay, which starts PlaybackNativeActivity with the
        // lesson id and the token TestServer gave for it.
        Intent playback = awaitStarted(PlaybackNativeActivity.class);
        assertEquals(108, playback.getIntExtra("id", 0));
        assertEquals("stub-access-108", playback.getStringExtra("token"));
        // The room is opened with the started Intent, so it reads the same id and token.
        PlaybackNativeActivity room = open(PlaybackNativeActivity.class, playback);
        assertEquals("回放 108", text(room.findViewById(R.id.tv_title)));
        room.findViewById(R.id.iv_go_back).performClick();
        assertTrue(room.isFinishing());
        play(rv, 1);
        // Lesson 107 is a baijia recording and starts VideoPlayActivity with its videoId extra.
        assertEquals(800107L, awaitStarted(VideoPlayActivity.class).getLongExtra("videoId", 0));
        // Closing the free course's screens here keeps them from running while the paid course
        // loads.
        Screens.closeAll();

        CourseDetailActivity paid = detail(1);                    // not bought: lesson 103 is refused
        assertEquals(View.VISIBLE, page(paid, R.id.tv_buy_btn).getVisibility());
        RecyclerView paidRv = catalogue(paid, 1);
        assertEquals("正在直播", rowText(paidRv, 2, R.id.tv_play));
        play(paidRv, 2);
        await(() -> "请先购买该课程".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal only shows the toast and starts no activity.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void homeAndOpenCourseRoomsOpenThroughTheirMediaSource() {
        Screens.loginSeedUser();
        MainActivity main = open(MainActivity.class);
        View home = main.getSupportFragmentManager().findFragmentById(R.id.frag).getView();
        RecyclerView open = home.findViewById(R.id.rv_open);
        await(() -> count(open) == 4);
        ShadowToast.reset();
        tapRow(open, 0);                                           // 601 live, gensee
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The whole toast text is asserted, so any change in the fields Liveing passes to the
        // gensee room, or in the user's nickname, fails this line.
        assertEquals("展视互动直播（替身）：localhost gs601 WEBCAST 测试学员", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tapRow(open, 1);                                           // 602 starting soon, baijia
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("百家云直播（替身）：参加码 bj602，昵称 测试学员", ShadowToast.getTextOfLatestToast());

        OpenCourseActivity list = open(OpenCourseActivity.class);
        RecyclerView rv = page(list, R.id.rv);
        page(list, R.id.tv_before).performClick();
        await(() -> count(rv) == 2 && "有回放".equals(rowText(rv, 0, R.id.tv_status)));
        ShadowToast.reset();
        tapRow(rv, 0);                                             // 605 replay, baijia
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only the start of the toast is fixed here, so the rest is not compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("百家云回放（替身）：房间 900605"));
        tapRow(rv, 1);                                             // 606 replay, huantuo
        // The huantuo replay row starts a PlaybackNativeActivity for lesson 606.
        assertEquals(606, awaitStarted(PlaybackNativeActivity.class).getIntExtra("id", 0));

        // an unknown media_source opens nothing, and neither does a code that is neither live nor replay
        ShadowToast.reset();
        LiveUtils.Liveing(JSON.parseObject("{\"media_source\":\"none\",\"id\":1}", WatchBroadcastBean.class), 1, list);
        LiveUtils.Liveing(JSON.parseObject("{\"media_source\":\"huantuo\",\"id\":1}", WatchBroadcastBean.class), 2, list);
        // Settling runs any posted work before the test checks that neither call started an
        // activity or showed a toast.
        Screens.settle();
        assertNull(Screens.nextStarted());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boughtCourseOpensTheLiveRoomWhoseControlsWork() {
        TestServer.get();
        // A fresh account is used, so course 2 counts as bought only through the order made below.
        User user = TestServer.login(TestServer.newAccount("123456"), "123456");
        BaseBean order = HttpClient.Builder.getHttpClient().createOrder(2, 0, user.getSign()).blockingFirst();
        // Status 200 means the order was created, and the server's message is shown if it was not.
        assertEquals(order.getMsg(), 200, order.getStatus());
        // The order data is turned into a JSONObject to read order_sn, and marking that order paid
        // makes course 2 count as bought when its detail loads.
        assertTrue(TestServer.get().markOrderPaid(((JSONObject) JSON.toJSON(order.getData())).getString("order_sn")));

        CourseDetailActivity bought = detail(2);
        RecyclerView rv = catalogue(bought, 0);
        // A bought course hides the buy button.
        assertEquals(View.GONE, page(bought, R.id.tv_buy_btn).getVisibility());
        assertEquals("即将开始", rowText(rv, 1, R.id.tv_play));    // lesson 105, huantuo
        play(rv, 1);
        Intent live = awaitStarted(LiveNativeActivity.class);
        assertEquals(105, live.getIntExtra("id", 0));
        assertEquals("stub-access-105", live.getStringExtra("token"));

        LiveNativeActivity room = open(LiveNativeActivity.class, live);
        assertEquals("直播间 105", text(room.findViewById(R.id.tv_title)));
        assertEquals("已进入直播间 105（线路一）", text(room.findViewById(R.id.tv_status)));
        FrameLayout ppt = room.findViewById(R.id.ppt_container);
        FrameLayout video = room.findViewById(R.id.video_container);

        click(room, R.id.fullScreen_iv);
        // Full screen asks for landscape and stretches the courseware container to full height.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ppt.getLayoutParams().height);
        click(room, R.id.iv_go_back);                              // leaves full screen first
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
        assertTrue(!room.isFinishing());

        // The exchange button swaps the children of the courseware and video containers.
        click(room, R.id.exchange);
        assertEquals("视频", text(ppt.getChildAt(0)));
        assertEquals("课件", text(video.getChildAt(0)));
        // Each click of the video button toggles the video container between GONE and VISIBLE.
        click(room, R.id.video_visibility_iv);
        assertEquals(View.GONE, video.getVisibility());
        click(room, R.id.video_visibility_iv);
        assertEquals(View.VISIBLE, video.getVisibility());
        click(room, R.id.iv_danmu_switch);
        assertEquals("弹幕已关闭", ShadowToast.getTextOfLatestToast());
        click(room, R.id.network_choice_iv);
        ListView lines = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The line dialog is an AlertDialog, and choosing item 1 re-enters the room on the second
        // line, which the status text shows.
        lines.performItemClick(lines.getChildAt(1), 1, 1);
        Screens.settle();
        assertEquals("已进入直播间 105（线路二）", text(room.findViewById(R.id.tv_status)));
        // Refreshing re-enters the room on the line already chosen.
        click(room, R.id.iv_refresh);
        assertEquals("已进入直播间 105（线路二）", text(room.findViewById(R.id.tv_status)));
        click(room, R.id.iv_go_back);
        assertTrue(room.isFinishing());
    }

    /**
     * Each click is followed by a settle, so the handler's posted work has run before the next
     * assertion.
     */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        Screens.settle();
    }
}
