package com.melnolix.melnolix_educate.itembank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.ui.LoginActivity;
import com.melnolix.melnolix_educate.ui.MainActivity;
import com.melnolix.melnolix_educate.ui.tabFragment.ItemBankFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Shared steps of the item-bank tests: an account, the app's login, a purchase, screens opened and closed, taps. */
final class Steps {

    /**
     * Every controller this class has set up, in opening order, so back() can find an activity's
     * controller and closeAll() can destroy them newest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    String sign;

    /** A new account (registered through the server API as a set-up step), logged in through LoginActivity. */
    Steps login() {
        TestServer.get();
        String phone = TestServer.newAccount("pass11");

        LoginActivity login = open(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_pwd)).setText("pass11");
        login.findViewById(R.id.tv_login_btn).performClick();
        TestServer.idleUntil(login::isFinishing);
        User[] user = new User[1];
        // getUserInfo answers through a callback, so the main looper is run after each call and
        // the call is retried until a user has arrived.
        TestServer.idleUntil(() -> {
            // The one-element array lets the lambda hand the user out.
            UserUtil.getUserInfo(u -> user[0] = u);
            idle();
            return user[0] != null;
        });
        // buy() sends this sign with its order, so login() has to come before it.
        sign = user[0].getSign();
        return this;
    }

    /** Buys a course: an order made through the server API as the app makes it, paid by the server's test call. */
    Steps buy(int courseId) {
        // blockingFirst waits for the response here; on any status but 200 the server's message
        // becomes the failure text.
        BaseBean order = HttpClient.Builder.getHttpClient().createOrder(courseId, 0, sign).blockingFirst();
        assertEquals(order.getMsg(), 200, order.getStatus());
        // The data is written back to JSON and parsed again so "order_sn" can be read whatever
        // type getData() was mapped to.
        String sn = JSONObject.parseObject(JSON.toJSONString(order.getData())).getString("order_sn");
        assertEquals(true, TestServer.get().markOrderPaid(sn));
        return this;
    }

    /** The main screen (started by the login) on its item-bank tab, once the subject list has loaded. */
    ItemBankFragment itemBank() {
        // Takes the MainActivity intent that the login queued, so this works only after login().
        MainActivity main = follow(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_itembank);
        // Runs the tab switch so the fragment is added before it is looked up.
        idle();
        ItemBankFragment fragment = (ItemBankFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ItemBankFragment).findFirst().orElse(null);
        assertNotNull(fragment);
        // The chapter row being shown is the sign that the subject list has loaded.
        TestServer.idleUntil(() -> fragment.getView() != null && fragment.getView().findViewById(R.id.rl_chapter).isShown());
        return fragment;
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // With no intent given, an explicit intent to the class is used.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent);
        // Recorded before setup, so closeAll() still reaches a screen whose setup throws.
        opened.add(c);
        c.setup();
        idle();
        return c.get();
    }

    /** Waits until the app starts an activity of this class (others it starts are passed over) and opens it. */
    <T extends Activity> T follow(Class<T> cls) {
        Intent[] found = new Intent[1];
        TestServer.idleUntil(() -> {
            // Each intent taken here leaves the queue, so skipped ones are dropped for good;
            // taking stops at the first match, leaving later ones queued.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return open(cls, found[0]);
    }

    /** Leaves a screen as the back key does: finished and destroyed. */
    void back(Activity activity) {
        activity.finish();
        for (ActivityController<?> c : opened) {
            // finish() alone runs no lifecycle, so the controller drives pause, stop and destroy.
            if (c.get() == activity) c.pause().stop().destroy();
        }
        idle();
    }

    /** Destroys every screen opened, newest first, so none keeps listening on the RxBus. */
    void closeAll() {
        // Newest first, so a screen goes before the one that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        // Emptied so a later follow() cannot match an intent left over from this test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static void idle() {
        // Runs only tasks that are due now; idleFor also moves the clock forward, which delayed
        // tasks need.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Taps row `position` of a list (laid out first). */
    static void tapRow(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = row(rv, position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
        idle();
    }

    static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Without a measure and layout the list has no view holders and the lookup below gives
        // null. Only rows that fit in the 1080 by 4000 px area get a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The text of the first text view in a row. */
    static String firstText(View v) {
        // Depth-first, so a TextView comes before any later sibling's children; an empty text
        // still counts. Gives null if the tree has no TextView.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }

    /** The numbered buttons of an answer card (list of question groups), by number. */
    static Map<String, TextView> cardNumbers(RecyclerView card) {
        Map<String, TextView> out = new LinkedHashMap<>();
        // Every row must fit in row()'s 4000 px layout, or it has no holder.
        for (int i = 0; i < card.getAdapter().getItemCount(); i++) numbers(row(card, i).itemView, out);
        return out;
    }

    private static void numbers(View v, Map<String, TextView> out) {
        // Only all-digit texts count; for a repeated number the later view replaces the earlier
        // one, and the map keeps card order.
        if (v instanceof TextView && ((TextView) v).getText().toString().matches("\\d+")) out.put(((TextView) v).getText().toString(), (TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) numbers(((ViewGroup) v).getChildAt(i), out);
    }

    /** The drawable resource a view's background was loaded from. */
    static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page of a question pager that is shown now. */
    static View page(FragmentActivity activity) {
        ViewPager vp = activity.findViewById(R.id.vp);
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Among the pager's fragments, the visible hint picks out the page now shown.
            if (f.getUserVisibleHint() && f.getView() != null && f.isAdded()) return f.getView();
        }
        throw new AssertionError("no page shown at " + vp.getCurrentItem());
    }

    /** Presses a button of the alert dialog shown last. */
    static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched newest first, passing over dialogs that have since been dismissed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
        }
        throw new AssertionError("no alert dialog shown");
    }

    static String alertMessage() {
        return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    static void press(int which) {
        alert().getButton(which).performClick();
        idle();
    }
}
