/*
 * Drives MainActivity under Robolectric with a user logged in through TestServer. It switches
 * bottom-navigation tabs and checks which fragment is added and not hidden, posts code 4 on RxBus
 * to jump to the item bank tab, and watches for an update dialog that depends on the version
 * TestServer offers. The Mine tab tests tap each entry and check which activity starts; one first
 * ends the session on the server and expects MainActivity to finish into LoginActivity. The last
 * test opens the agreement, contact, message and feedback screens directly and walks the feedback
 * form's checks.
 */
package com.melnolix.melnolix_educate.ui;

import static com.melnolix.melnolix_educate.ui.Jobs.follow;
import static com.melnolix.melnolix_educate.ui.Jobs.tap;
import static com.melnolix.melnolix_educate.ui.Jobs.text;
import static com.melnolix.melnolix_educate.ui.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.ui.activity.AgreementActivity;
import com.melnolix.melnolix_educate.ui.activity.AgreementRegisterActivity;
import com.melnolix.melnolix_educate.ui.activity.AgreementSwtichActivity;
import com.melnolix.melnolix_educate.ui.activity.ContactActivity;
import com.melnolix.melnolix_educate.ui.activity.FeedBackActivity;
import com.melnolix.melnolix_educate.ui.activity.MessageActivity;
import com.melnolix.melnolix_educate.ui.activity.MyCouponsActivity;
import com.melnolix.melnolix_educate.ui.activity.MyCourseActivity;
import com.melnolix.melnolix_educate.ui.activity.MyOrdersActivity;
import com.melnolix.melnolix_educate.ui.activity.PersonInfoActivity;
import com.melnolix.melnolix_educate.ui.activity.SettingActivity;
import com.melnolix.melnolix_educate.ui.tabFragment.HomeFragment;
import com.melnolix.melnolix_educate.ui.tabFragment.ItemBankFragment;
import com.melnolix.melnolix_educate.ui.tabFragment.MineFragment;
import com.melnolix.melnolix_educate.ui.tabFragment.TimeTableFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-8: the main screen's tabs, RxBus 4 and the update check; the Mine tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainMineJobTest {

    @Test
    public void tabsSwitchByHideShowAndBus4SelectsItemBank() throws Exception {
        // Logs in before the activity is built, so the screen starts with a session.
        TestServer.login("13800000000", "123456");
        MainActivity main = Jobs.open(MainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // shown() needs the fragment added and not hidden. Tab switches are therefore checked as
        // hide/show of fragments that stay in the manager.
        assertTrue(shown(main, HomeFragment.class));
        nav.setSelectedItemId(R.id.navigation_timetable);
        // The idle lets any fragment transaction posted by the selection listener run before
        // shown() reads the fragment manager.
        Jobs.idle();
        assertTrue(shown(main, TimeTableFragment.class) && !shown(main, HomeFragment.class));
        nav.setSelectedItemId(R.id.navigation_mine);
        Jobs.idle();
        assertTrue(shown(main, MineFragment.class) && !shown(main, TimeTableFragment.class));

        // After code 4 the navigation must report the item bank item as selected, and the Mine
        // fragment must be hidden.
        RxBus.getDefault().post(4, true);
        Jobs.idle();
        assertEquals(R.id.navigation_itembank, nav.getSelectedItemId());
        assertTrue(shown(main, ItemBankFragment.class) && !shown(main, MineFragment.class));

        // Twenty rounds of 50 ms real sleep, about one second of wall time, give an answer from
        // another thread time to arrive. Each idle delivers whatever it posted to the main looper.
        for (int i = 0; i < 20; i++) {                  // the server offers no newer version: no dialog
            Thread.sleep(50);
            Jobs.idle();
        }
        // Robolectric resets its dialog record between tests, so null means no android.app
        // AlertDialog appeared in this one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateDialogWhenServerOffersNewerVersion() {
        TestServer.login("13800000000", "123456");
        // Offers version 2 named "1.1"; the dialog title asserted below contains that name.
        TestServer.get().setLatestVersion(2, "1.1", "修复问题", "http://127.0.0.1/app.apk");
        try {
            Jobs.open(MainActivity.class);
            // The update check answers asynchronously, so the test waits for the dialog instead of
            // asserting right after open.
            TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle().toString());
        } finally {
            // Resets the offer in finally, so a failed assertion still leaves no update for later
            // tests on the same server.
            TestServer.get().setLatestVersion(0, "", "", "");
        }
    }

    @Test
    public void mineShowsUserAndOpensEveryEntry() {
        TestServer.login("13800000000", "123456");
        MainActivity main = Jobs.open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // Waits for the profile request to fill the user name before reading the intro field.
        TestServer.idleUntil(() -> "测试学员".equals(text(main, R.id.tv_username)));
        assertEquals("学无止境", text(main, R.id.tv_intro));

        // Pairs each clickable view id with the activity class its tap must start.
        Object[][] entries = {
                {R.id.iv_message, MessageActivity.class}, {R.id.rl_header, PersonInfoActivity.class},
                {R.id.rl_item_course, MyCourseActivity.class}, {R.id.rl_item_coupon, MyCouponsActivity.class},
                {R.id.rl_item_order, MyOrdersActivity.class}, {R.id.rl_item_setting, SettingActivity.class},
                {R.id.rl_item_feedback, FeedBackActivity.class}, {R.id.rl_item_agreement, AgreementSwtichActivity.class},
                {R.id.rl_item_contact, ContactActivity.class}};
        // Each tap's intent is taken off the queue before the next tap, so every entry is checked
        // against its own start and not a leftover.
        for (Object[] entry : entries) {
            tap(main, (Integer) entry[0]);
            // The raw Class cast is needed because the Object[] rows lose the element type.
            Jobs.started((Class) entry[1]);
        }
        // The item bank entry does not start an activity; it switches the bottom navigation inside
        // MainActivity.
        tap(main, R.id.rl_item_itembank);
        assertEquals(R.id.navigation_itembank, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void mineSends2009ToLogin() {
        TestServer.login("13800000000", "123456");
        // Only the server session ends here. The Mine tab's request then gets status 2009 and
        // sends the user to LoginActivity.
        HttpClient.Builder.getHttpClient().loginOut().blockingFirst();   // the server session ends
        MainActivity main = Jobs.open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // Waits on isFinishing rather than a fixed delay, because the redirect follows a network
        // answer.
        TestServer.idleUntil(main::isFinishing);
        Jobs.started(LoginActivity.class);
    }

    @Test
    public void agreementContactMessageAndFeedbackScreens() {
        TestServer.login("13800000000", "123456");
        AgreementSwtichActivity agreements = Jobs.open(AgreementSwtichActivity.class);
        tap(agreements, R.id.tv_service);
        // follow consumes the started intent, so the next tap on the same agreements screen is
        // checked against a fresh start.
        AgreementRegisterActivity service = follow(AgreementRegisterActivity.class);
        assertEquals("服务协议", service.getTitleText());
        tap(agreements, R.id.tv_privacy);
        assertEquals("隐私政策", follow(AgreementActivity.class).getTitleText());
        assertEquals("联系我们", Jobs.open(ContactActivity.class).getTitleText());
        assertEquals("消息", Jobs.open(MessageActivity.class).getTitleText());

        FeedBackActivity feedback = Jobs.open(FeedBackActivity.class);
        // With both fields empty, the content message comes first, which shows content is checked
        // before the phone number.
        tap(feedback, R.id.tv_submit_btn);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "希望增加夜间模式");
        tap(feedback, R.id.tv_submit_btn);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_phone, "13800000000");
        tap(feedback, R.id.tv_submit_btn);
        // Valid input submits to the server. The screen finishes only after the answer, and the
        // success toast is read after that.
        TestServer.idleUntil(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reports on the first fragment of the class found in the manager. It returns false when none
     * has been added.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.isAdded() && !f.isHidden();
            }
        }
        return false;
    }
}
