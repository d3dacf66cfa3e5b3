/*
 * Drives the home tab and the course screens under Robolectric against TestServer. Each test opens
 * activities through Screens, waits with await until the asynchronous answers have filled a list,
 * and then asserts row counts, row texts and the Intents that clicks start. The counts, ids and
 * prices asserted here come from the data TestServer serves, so a change to that data changes
 * these numbers. Screens.started pops the application's queue of started Intents in order, so each
 * click is followed by its own started check before the next click. Screens keeps every opened
 * activity in a shared list, and tearDown empties it after each test.
 */
package com.melnolix.melnolix_educate.ui.course;

import static com.melnolix.melnolix_educate.ui.course.Screens.await;
import static com.melnolix.melnolix_educate.ui.course.Screens.count;
import static com.melnolix.melnolix_educate.ui.course.Screens.open;
import static com.melnolix.melnolix_educate.ui.course.Screens.page;
import static com.melnolix.melnolix_educate.ui.course.Screens.row;
import static com.melnolix.melnolix_educate.ui.course.Screens.rowText;
import static com.melnolix.melnolix_educate.ui.course.Screens.started;
import static com.melnolix.melnolix_educate.ui.course.Screens.tapRow;
import static com.melnolix.melnolix_educate.ui.course.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.ui.MainActivity;
import com.melnolix.melnolix_educate.ui.activity.CourseClassifyActivity;
import com.melnolix.melnolix_educate.ui.activity.CourseDetailActivity;
import com.melnolix.melnolix_educate.ui.activity.MessageActivity;
import com.melnolix.melnolix_educate.ui.activity.MoreCourseActivity;
import com.melnolix.melnolix_educate.ui.activity.OpenCourseActivity;
import com.melnolix.melnolix_educate.ui.activity.PaymentActivity;
import com.melnolix.melnolix_educate.ui.activity.SearchActivity;
import com.melnolix.melnolix_educate.ui.activity.ShopActivity;
import com.melnolix.melnolix_educate.ui.activity.TeacherListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import me.jingbin.library.ByRecyclerView;

/** The home tab and the course screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * Destroys every activity opened through Screens, newest first, so screens from one test are
     * not still alive while the next test runs.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Logs in the seed user before MainActivity opens, so the home tab loads for a stored user.
     */
    @Test
    public void homeTabSectionsStatusLabelsAndLinks() {
        Screens.loginSeedUser();
        MainActivity main = open(MainActivity.class);
        // The home tab is the fragment in R.id.frag, and every section below is looked up inside
        // its root view.
        View home = main.getSupportFragmentManager().findFragmentById(R.id.frag).getView();
        RecyclerView open = home.findViewById(R.id.rv_open);
        RecyclerView teachers = home.findViewById(R.id.rv_teacher);
        // Both lists are waited for in one condition because their requests answer separately, and
        // a count taken too early can still be 0.
        await(() -> count(teachers) == 3 && count(open) == 4);
        // The page's own view is the first child of R.id.container, and it must be visible once
        // the data has arrived.
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) home.findViewById(R.id.container)).getChildAt(0).getVisibility());
        assertEquals(2, count(home.findViewById(R.id.rv_recommend)));
        assertEquals(2, count(home.findViewById(R.id.rv_free)));
        // live_status 1 / 6 / other
        assertEquals("正在直播", rowText(open, 0, R.id.tv_status));
        assertEquals("即将开始", rowText(open, 1, R.id.tv_status));
        assertEquals("暂未开播", rowText(open, 2, R.id.tv_status));

        // Every header click starts exactly one activity, and started checks it straight away, so
        // a click without its check would shift every later check by one Intent.
        home.findViewById(R.id.rl_search).performClick();
        started(SearchActivity.class);
        home.findViewById(R.id.iv_message).performClick();
        started(MessageActivity.class);
        home.findViewById(R.id.rl_shop).performClick();
        started(ShopActivity.class);
        home.findViewById(R.id.tv_more_teacher).performClick();
        started(TeacherListActivity.class);
        home.findViewById(R.id.rl_open).performClick();
        started(OpenCourseActivity.class);
        home.findViewById(R.id.tv_more_free).performClick();
        // MoreCourseActivity serves both lists, and only the "type" extra ("free" here, "recom"
        // below) tells it which one to load.
        assertEquals("free", started(MoreCourseActivity.class).getStringExtra("type"));
        home.findViewById(R.id.tv_more_recommend).performClick();
        assertEquals("recom", started(MoreCourseActivity.class).getStringExtra("type"));
        // Row 0 of the free list is course 3 and row 1 of the recommended list is course 2, as
        // their course_id extras show.
        tapRow(home.findViewById(R.id.rv_free), 0);
        assertEquals(3, started(CourseDetailActivity.class).getIntExtra("course_id", 0));
        tapRow(home.findViewById(R.id.rv_recommend), 1);
        assertEquals(2, started(CourseDetailActivity.class).getIntExtra("course_id", 0));
        home.findViewById(R.id.rl_itembank).performClick();       // RxBus 4 → the item-bank tab
        // Settling runs the main looper so the bus event reaches MainActivity before the selected
        // bottom-navigation item is read.
        Screens.settle();
        assertEquals(R.id.navigation_itembank, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());

        // the teacher list fails once: the home screen still shows its content
        TestServer.get().failNext("app/Index/getTeacher");
        // The second MainActivity loads while the next getTeacher call fails, and the toast
        // "服务器繁忙" shows that the failure reached the screen.
        View again = open(MainActivity.class).getSupportFragmentManager().findFragmentById(R.id.frag).getView();
        await(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // Real time passes with the looper running, so answers still on their way arrive before
        // the content view is checked.
        Screens.pause(1000);
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) again.findViewById(R.id.container)).getChildAt(0).getVisibility());
    }

    /**
     * Hot tags and typed keywords fill the same result list, and cancelling goes back to the hot
     * and recent panel.
     */
    @Test
    public void searchByHotTagAndKeywordOpensDetailOrEmptyView() {
        SearchActivity search = open(SearchActivity.class);
        RadioGroup hot = page(search, R.id.frg_hot);
        ByRecyclerView rv = page(search, R.id.rv);
        // There are five hot-tag buttons, and checking the second one both fills the search field
        // and runs the search.
        assertEquals(5, hot.getChildCount());
        RadioButton vr = (RadioButton) hot.getChildAt(1);
        vr.setChecked(true);                                       // no course matches "VR": empty view
        await(() -> rv.getVisibility() == View.VISIBLE);
        assertEquals("VR", text(page(search, R.id.et_search)));
        assertEquals(View.GONE, page(search, R.id.ll_hot_lately).getVisibility());
        // With no match the list holds a single row, the empty view, which has no tv_title; that
        // missing view is how the empty case is recognised.
        assertEquals(1, count(rv));
        assertTrue(row(rv, 0).findViewById(R.id.tv_title) == null);

        EditText et = page(search, R.id.et_search);
        et.setText("会计");
        // IME_ACTION_SEARCH runs the same search as the keyboard's search key. "会计" matches three
        // courses, and the first of them is course 3.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(rv) == 3);
        assertEquals("会计入门免费课", rowText(rv, 0, R.id.tv_title));
        tapRow(rv, 0);
        assertEquals(3, started(CourseDetailActivity.class).getIntExtra("course_id", 0));

        page(search, R.id.tv_cancel).performClick();
        assertEquals(View.VISIBLE, page(search, R.id.ll_hot_lately).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }

    /**
     * The shop and the more-courses lists are both filtered through the categoryId that the
     * classify screen returns.
     */
    @Test
    public void shopAndMoreCoursesFilterThroughClassifyAndShowFreeTag() {
        ShopActivity shop = open(ShopActivity.class);
        ByRecyclerView rv = page(shop, R.id.rv);
        await(() -> count(rv) == 5);
        shop.findViewById(R.id.iv_classify).performClick();
        // The started Intent is popped together with its request code, 200, which the shop needs
        // to match the result it gets back.
        ShadowActivity.IntentForResult forResult = shadowOf(shop).getNextStartedActivityForResult();
        assertEquals(200, forResult.requestCode);
        assertEquals(CourseClassifyActivity.class.getName(), forResult.intent.getComponent().getClassName());

        // The classify screen is opened with the shop's own Intent, as if the shop had launched
        // it.
        CourseClassifyActivity classify = open(CourseClassifyActivity.class, forResult.intent);
        ByRecyclerView groups = page(classify, R.id.rv_group);
        ByRecyclerView children = page(classify, R.id.rv_child);
        await(() -> count(groups) == 2 && count(children) == 2);  // first group selected: 初级会计, 中级会计
        // Tapping group 1 replaces the child list with that group's only child.
        tapRow(groups, 1);
        assertEquals(1, count(children));
        assertEquals("小学教师资格", rowText(children, 0, R.id.tv_child));
        // Choosing a child finishes the classify screen with result code 200 and that child's
        // categoryId, 21 here.
        tapRow(children, 0);
        assertTrue(classify.isFinishing());
        assertEquals(200, shadowOf(classify).getResultCode());
        Intent result = shadowOf(classify).getResultIntent();
        assertEquals(21, result.getIntExtra("categoryId", 0));
        // receiveResult hands the result to the shop as onActivityResult would, and the shop
        // reloads with category 21, leaving 2 courses, the first being course 4.
        shadowOf(shop).receiveResult(forResult.intent, 200, result);
        await(() -> count(rv) == 2);
        tapRow(rv, 0);
        assertEquals(4, started(CourseDetailActivity.class).getIntExtra("course_id", 0));

        // more courses: "free" rows show the free tag (price and oprice 0), "recom" rows the prices
        MoreCourseActivity free = open(MoreCourseActivity.class,
                new Intent(shop, MoreCourseActivity.class).putExtra("type", "free"));
        ByRecyclerView freeRv = page(free, R.id.rv);
        await(() -> count(freeRv) == 2);
        assertEquals(View.VISIBLE, row(freeRv, 0).findViewById(R.id.tv_tag_free).getVisibility());
        // In the free list the free tag is shown and the price view is hidden.
        assertEquals(View.GONE, row(freeRv, 0).findViewById(R.id.tv_price).getVisibility());
        MoreCourseActivity recom = open(MoreCourseActivity.class,
                new Intent(shop, MoreCourseActivity.class).putExtra("type", "recom"));
        ByRecyclerView recomRv = page(recom, R.id.rv);
        await(() -> count(recomRv) == 2);
        assertEquals(View.GONE, row(recomRv, 0).findViewById(R.id.tv_tag_free).getVisibility());
        assertEquals("￥980", rowText(recomRv, 0, R.id.tv_price));
        // classify result 12 (中级会计) narrows the recommended list to one course
        recom.findViewById(R.id.iv_classify).performClick();
        ShadowActivity.IntentForResult recomClassify = shadowOf(recom).getNextStartedActivityForResult();
        // The result goes straight to the screen without opening the classify screen, since only
        // the categoryId extra is read from it.
        shadowOf(recom).receiveResult(recomClassify.intent, 200, new Intent().putExtra("categoryId", 12));
        await(() -> count(recomRv) == 1);
        tapRow(recomRv, 0);
        assertEquals(2, started(CourseDetailActivity.class).getIntExtra("course_id", 0));
    }

    @Test
    public void courseDetailShowsHeaderAndTabsAndBuysANewOrder() {
        Screens.loginSeedUser();
        CourseDetailActivity detail = open(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", 1));
        // Two tabs appear only after the course detail has loaded, so this count is the signal
        // that loading has finished.
        await(() -> ((TabLayout) page(detail, R.id.tabs)).getTabCount() == 2);
        assertEquals("初级会计实务精讲班", text(page(detail, R.id.tv_title)));
        assertEquals("￥980", text(page(detail, R.id.tv_price)));
        assertEquals("￥1280", text(page(detail, R.id.tv_oprice)));
        TabLayout tabs = page(detail, R.id.tabs);
        assertEquals("简介", tabs.getTabAt(0).getText().toString());
        assertEquals("目录", tabs.getTabAt(1).getText().toString());
        ViewPager pager = page(detail, R.id.viewpager);
        // After the switch to the catalogue tab, settling lets the ViewPager build that page
        // before its rv is looked up.
        pager.setCurrentItem(1);
        Screens.settle();
        RecyclerView catalogue = pager.findViewById(R.id.rv);
        assertEquals(2, count(catalogue));                        // two sections, folded

        page(detail, R.id.tv_buy_btn).performClick();
        // awaitStarted is used because this start waits for the stored user and so does not happen
        // within the click.
        Intent pay = Screens.awaitStarted(PaymentActivity.class);
        assertEquals(1, pay.getIntExtra("course_id", 0));
        assertEquals(980, pay.getIntExtra("course_price", 0));
        assertEquals(1280, pay.getIntExtra("course_oprice", 0));
        assertEquals("初级会计实务精讲班", pay.getStringExtra("course_title"));
        // With no order_json_str extra, PaymentActivity gets only the course fields, as it does
        // for a new order.
        assertEquals(null, pay.getStringExtra("order_json_str"));

        // with this detail in the back stack, another course's detail opens with its own tabs
        Screens.stop(detail);
        CourseDetailActivity second = open(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", 2));
        await(() -> ((TabLayout) page(second, R.id.tabs)).getTabCount() == 2);
        ((ViewPager) page(second, R.id.viewpager)).setCurrentItem(1);
        Screens.settle();
        // isShown holds only if the catalogue list and all its parents are visible.
        assertTrue(page(second, R.id.rv).isShown());
    }

    @Test
    public void teacherListShowsAllTeachers() {
        TeacherListActivity teachers = open(TeacherListActivity.class);
        RecyclerView rv = page(teachers, R.id.rv);
        await(() -> count(rv) == 3);
        // The list's parent view becomes visible once the teachers have loaded.
        assertEquals(View.VISIBLE, ((View) rv.getParent()).getVisibility());
    }

    @Test
    public void openCoursesByDayAndCategoryStopLoadingAtLastPage() throws Exception {
        OpenCourseActivity openCourses = open(OpenCourseActivity.class);
        ByRecyclerView rv = page(openCourses, R.id.rv);
        await(() -> count(rv) == 2);                               // today: 正在直播 + 未开始
        assertEquals("正在直播", rowText(rv, 0, R.id.tv_status));
        assertEquals("未开始", rowText(rv, 1, R.id.tv_status));

        // load more: page 2 is past the last page (1), so the list stays and load-more ends
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, pageOf(openCourses));
        Screens.pause(1000);                                       // the stand-in server answers page 2
        // The count stays at 2 because page 2 brought no new rows.
        assertEquals(2, count(rv));
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Screens.settle();
        // A second idle scroll must not ask for page 3, so the page stays at 2.
        assertEquals(2, pageOf(openCourses));

        page(openCourses, R.id.tv_before).performClick();
        // The count is 2 for both days, so each switch also waits for the first row's status to
        // change.
        await(() -> count(rv) == 2 && "有回放".equals(rowText(rv, 0, R.id.tv_status)));
        // Index 0 of getCompoundDrawables is the left drawable, and a replay row has none.
        assertNull(((TextView) row(rv, 0).findViewById(R.id.tv_status)).getCompoundDrawables()[0]); // no live icon
        page(openCourses, R.id.tv_future).performClick();
        await(() -> count(rv) == 2 && "未开始".equals(rowText(rv, 0, R.id.tv_status)));

        // category 21 has no open course today: the empty view
        page(openCourses, R.id.tv_today).performClick();
        // The view goes back to today first, so the category filter applies to today's list.
        await(() -> count(rv) == 2 && "正在直播".equals(rowText(rv, 0, R.id.tv_status)));
        page(openCourses, R.id.iv_course_classify).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(openCourses).getNextStartedActivityForResult();
        assertEquals(200, forResult.requestCode);
        assertEquals(CourseClassifyActivity.class.getName(), forResult.intent.getComponent().getClassName());
        shadowOf(openCourses).receiveResult(forResult.intent, 200, new Intent().putExtra("categoryId", 21));
        // The single row without tv_status is the empty view.
        await(() -> count(rv) == 1 && row(rv, 0).findViewById(R.id.tv_status) == null);
    }

    /**
     * Reads OpenCourseActivity's private int field "page" by reflection. A missing or renamed
     * field turns into an AssertionError, so the test fails rather than erroring out.
     */
    private static int pageOf(Activity a) {
        try {
            Field f = OpenCourseActivity.class.getDeclaredField("page");
            f.setAccessible(true);
            return f.getInt(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
