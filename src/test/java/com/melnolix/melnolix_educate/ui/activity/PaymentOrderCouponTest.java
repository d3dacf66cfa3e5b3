/*
 * Drives the order, payment and coupon screens under Robolectric against the StubServer from
 * TestServer.get(). HttpClient is called directly to set up state (exchanging codes, creating
 * orders) and to read the order list back for assertions. setUp registers and logs in a new
 * account through LoginActivity and keeps that finished activity as the context for the screens'
 * static start methods. Each screen is then found with started(), which drains the
 * started-activity queue until the expected class appears, and built with open(), which records
 * its controller. tearDown closes those controllers in reverse order.
 */
package com.melnolix.melnolix_educate.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.bean.OrderBean;
import com.melnolix.melnolix_educate.bean.OrderListBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ItemOrderBinding;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.ui.LoginActivity;
import com.melnolix.melnolix_educate.ui.fragment.CouponInvalidFragment;
import com.melnolix.melnolix_educate.ui.fragment.CouponUsableFragment;
import com.melnolix.melnolix_educate.ui.fragment.OrderAlPayFragment;
import com.melnolix.melnolix_educate.ui.fragment.OrderInvalidFragment;
import com.melnolix.melnolix_educate.ui.fragment.OrderNoPayFragment;
import com.melnolix.melnolix_educate.view.webview.WebViewActivity;
import com.melnolix.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Orders and coupons through the real screens and the stand-in server: buying a course, paying or cancelling an
 * existing order, the order tabs and the coupon screens. Each test logs in a freshly registered user,
 * so orders and coupons start empty. The exchange codes are single-use on the server: STUB50A, STUB100
 * and EXPIRED30 are used here. Nothing is paid except by the test's own markOrderPaid call.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOrderCouponTest {

    /**
     * Holds controllers in the order screens were built; tearDown walks them backwards.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private StubServer server;
    private HttpClient api;
    /**
     * Session sign from login(), passed to every direct HttpClient call.
     */
    private String sign;
    /** The (finished) login screen, the context the screens under test are started from. */
    private Activity host;

    @Before
    public void setUp() {
        server = TestServer.get();
        api = HttpClient.Builder.getHttpClient();
        // login() also sets host, so host is ready before any test starts a screen.
        sign = login();
    }

    @After
    public void tearDown() {
        // The order and coupon pages are static singletons: close every screen so they can be added again.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
    }

    /** Job 1 with the rules "no pay type refused" and "coupon deduction in the totals". */
    @Test
    public void buyFromCourseDetail_deductsCoupon_refusesNoPayType_opensTransferOrPayPage() {
        // Gives the account one usable coupon before the payment screen loads, so the screen shows
        // one available.
        assertEquals(200, api.exchangeCoupon("STUB50A", sign).blockingFirst().getStatus());
        CourseDetailActivity.start(host, 4);
        // The detail screen is started from host with course id 4, then built from the intent the
        // app recorded.
        CourseDetailActivity detail = open(CourseDetailActivity.class, started(CourseDetailActivity.class));
        View buy = detail.findViewById(R.id.tv_buy_btn);
        // The buy button is waited on until the course detail has loaded and shows it.
        TestServer.idleUntil(buy::isShown);
        buy.performClick();

        PaymentActivity pay = open(PaymentActivity.class, started(PaymentActivity.class));
        RecyclerView types = pay.findViewById(R.id.rv_pay_type);
        // Waits for both the four pay types and the coupon count, which come from separate loads.
        TestServer.idleUntil(() -> types.getChildCount() == 4 && text(pay, R.id.tv_no_coupon).equals("1张可用"));
        assertEquals("确认订单", pay.getTitleText());
        // The course costs 399 against an original price of 599.
        assertEquals("￥399", text(pay, R.id.tv_price_number));
        assertEquals("￥599", text(pay, R.id.tv_oprice));
        assertTrue(texts(types.getChildAt(0)).contains("支付宝支付"));

        pay.findViewById(R.id.tv_submit_btn).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // The refused submit made no order on the server.
        assertEquals(0, orders().getNot().size());

        pay.findViewById(R.id.rl_coupon).performClick();
        Dialog couponDialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = couponDialog.findViewById(R.id.rv);
        // The coupon list in the dialog loads asynchronously; it waits for its single coupon.
        TestServer.idleUntil(() -> coupons.getChildCount() == 1);
        coupons.getChildAt(0).performClick();
        couponDialog.findViewById(R.id.tv_complete_btn).performClick();
        // Worked deduction: 399 − 50 = 349, shown both as the price and as the bottom total.
        assertEquals("-50", text(pay, R.id.tv_no_coupon));
        assertEquals("￥349", text(pay, R.id.tv_price_number));
        assertEquals("￥349", text(pay, R.id.tv_bottom_price_number));

        // 个人转账 (id 3): the order is made with the coupon and the transfer screen opens
        types.getChildAt(2).performClick();
        pay.findViewById(R.id.tv_submit_btn).performClick();
        TransferActivity transfer = open(TransferActivity.class, started(TransferActivity.class));
        assertEquals("个人转账", transfer.getTitleText());
        transfer.findViewById(R.id.tv_complete_btn).performClick();
        assertEquals("请联系管理员开课", ShadowToast.getTextOfLatestToast());
        // This is the only unpaid order at this point, so index 0 is the one just made.
        OrderBean withCoupon = orders().getNot().get(0);
        // The server stores the price after the deduction (349) and the deduction itself (50).
        assertEquals(349, withCoupon.getPrice());
        assertEquals(50, withCoupon.getCoupon_price());

        // no coupon again gives the full price; 支付宝 (id 1) opens the server's pay page
        pay.findViewById(R.id.rl_coupon).performClick();
        // The no-coupon row clears the choice, so the total goes back to 399.
        couponDialog.findViewById(R.id.rl_no_use).performClick();
        couponDialog.findViewById(R.id.tv_complete_btn).performClick();
        assertEquals("￥399", text(pay, R.id.tv_bottom_price_number));
        types.getChildAt(0).performClick();
        pay.findViewById(R.id.tv_submit_btn).performClick();
        // The first pay type opens WebViewActivity instead of the transfer screen.
        WebViewActivity web = open(WebViewActivity.class, started(WebViewActivity.class));
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        OrderListBean after = orders();
        // The order made just now sits at index 0 of the unpaid list, and the page URL is the
        // server base plus its order_sn.
        assertEquals(server.getBaseUrl() + "pay/page?order_sn=" + after.getNot().get(0).getOrder_sn(), url);
        // Two unpaid orders and none paid: opening the pay page pays nothing.
        assertEquals(2, after.getNot().size());
        assertEquals(0, after.getPay().size());
    }

    /** Job 2 with the rule "countdown to invalid". */
    @Test
    public void existingOrder_showsNumberTimeCountdown_paysOrCancels_expiredRefused() {
        // The course 2 order is expired later; the course 4 order is paid for and then cancelled.
        OrderBean expiring = createOrder(2);
        OrderBean order = createOrder(4);
        MyOrdersActivity.start(host);
        open(MyOrdersActivity.class, started(MyOrdersActivity.class));
        // newInstance returns the page the activity shows, so its list is read directly; both
        // orders must be listed.
        RecyclerView unpaid = list(OrderNoPayFragment.newInstance(), 2);
        row(unpaid, order.getOrder_sn()).findViewById(R.id.tv_submit_btn).performClick();

        PaymentActivity pay = open(PaymentActivity.class, started(PaymentActivity.class));
        RecyclerView types = pay.findViewById(R.id.rv_pay_type);
        TestServer.idleUntil(() -> types.getChildCount() == 4);
        assertTrue(text(pay, R.id.tv_order_number).endsWith(order.getOrder_sn()));
        assertTrue(text(pay, R.id.tv_order_time).endsWith(order.getCreate_time()));
        // An existing order shows the pay-order section instead of the create-order section.
        assertTrue(pay.findViewById(R.id.rl_pay_order).isShown());
        assertFalse(pay.findViewById(R.id.rl_create_order).isShown());
        int left = seconds(text(pay, R.id.tv_pay_countdown));
        // A new order reads between 29 and 30 minutes, e.g. "29:59" gives 1799 seconds.
        assertTrue("countdown " + left, left > 29 * 60 && left <= 30 * 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // After 60 s of looper time the reading must drop by 60, give or take one second for a
        // tick boundary.
        assertEquals(left - 60, seconds(text(pay, R.id.tv_pay_countdown)), 1);

        pay.findViewById(R.id.tv_pay_btn).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // The fourth pay type opens the transfer screen, titled for bank remittance.
        types.getChildAt(3).performClick();
        pay.findViewById(R.id.tv_pay_btn).performClick();
        TransferActivity transfer = open(TransferActivity.class, started(TransferActivity.class));
        assertEquals("银行汇款", transfer.getTitleText());

        // Cancelling on the pay screen moves the order to the server's cancelled list and closes
        // the screen.
        pay.findViewById(R.id.tv_cancel_btn).performClick();
        TestServer.idleUntil(pay::isFinishing);
        assertEquals(order.getOrder_sn(), orders().getCancel().get(0).getOrder_sn());

        // the other order's time runs out: paying it is refused with the server's message
        assertTrue(server.expireOrder(expiring.getOrder_sn()));
        // The unpaid page was loaded before the expiry, so its row is still there to tap.
        row(unpaid, expiring.getOrder_sn()).findViewById(R.id.tv_submit_btn).performClick();
        PaymentActivity late = open(PaymentActivity.class, started(PaymentActivity.class));
        RecyclerView lateTypes = late.findViewById(R.id.rv_pay_type);
        TestServer.idleUntil(() -> lateTypes.getChildCount() == 4);
        lateTypes.getChildAt(0).performClick();
        late.findViewById(R.id.tv_pay_btn).performClick();
        // The server refuses payment, and its message is shown as a toast.
        TestServer.idleUntil(() -> "订单已失效".equals(ShadowToast.getTextOfLatestToast()));
        // Both the cancelled order and the expired one are now in the cancelled list.
        assertEquals(2, orders().getCancel().size());
    }

    /** Job 3: unpaid (countdown, cancel), paid and invalid tabs. */
    @Test
    public void myOrders_listsUnpaidPaidInvalid_andCancelsFromList() {
        // Three orders: one marked paid, one expired, leaving exactly one unpaid.
        OrderBean paid = createOrder(1);
        OrderBean expired = createOrder(2);
        OrderBean open = createOrder(4);
        assertTrue(server.markOrderPaid(paid.getOrder_sn()));
        assertTrue(server.expireOrder(expired.getOrder_sn()));

        MyOrdersActivity.start(host);
        MyOrdersActivity activity = open(MyOrdersActivity.class, started(MyOrdersActivity.class));
        assertEquals("我的订单", activity.getTitleText());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView unpaid = list(OrderNoPayFragment.newInstance(), 1);
        View row = row(unpaid, open.getOrder_sn());
        assertTrue(row.findViewById(R.id.rl_pay_oper).isShown());
        // A fresh unpaid row counts down from more than 29 minutes.
        assertTrue(seconds(((TextView) row.findViewById(R.id.tv_pay_countdown)).getText().toString()) > 29 * 60);
        // the row is bound again with 100 s left: only that count shows, the first bind's timer stopped
        ((ItemOrderBinding) DataBindingUtil.getBinding(row)).getOrder().setValid_time(100);
        // Rebinding shows the row with 100 s left.
        unpaid.getAdapter().notifyDataSetChanged();
        // 25 steps of 100 ms (2.5 s). Every reading must stay at or under 100, which a leftover
        // timer from the first bind, counting from about 1800 s, would break.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView countdown = row(unpaid, open.getOrder_sn()).findViewById(R.id.tv_pay_countdown);
            assertTrue(countdown.getText().toString(), seconds(countdown.getText().toString()) <= 100);
        }

        // Tab 1 is the paid page: no pay controls and no cancelled tag.
        pager.setCurrentItem(1);
        View paidRow = row(list(OrderAlPayFragment.newInstance(), 1), paid.getOrder_sn());
        assertFalse(paidRow.findViewById(R.id.rl_pay_oper).isShown());
        assertFalse(paidRow.findViewById(R.id.tv_cancel_tag).isShown());

        pager.setCurrentItem(2);
        View invalidRow = row(list(OrderInvalidFragment.newInstance(), 1), expired.getOrder_sn());
        // Tab 2 lists the expired order with the cancelled tag shown.
        assertTrue(invalidRow.findViewById(R.id.tv_cancel_tag).isShown());

        pager.setCurrentItem(0); // page 0 was dropped while page 2 showed, so its list is new
        RecyclerView reloaded = list(OrderNoPayFragment.newInstance(), 1);
        row(reloaded, open.getOrder_sn()).findViewById(R.id.tv_cancel_btn).performClick();
        // Cancelling from the list must empty it, and the server must then list two cancelled
        // orders (the expired one and this one).
        TestServer.idleUntil(() -> reloaded.getChildCount() == 0 && orders().getCancel().size() == 2);
        // The paid order is untouched by the cancel.
        assertEquals(1, orders().getPay().size());
    }

    /** Job 4 with the rule "unknown or used code refused with the server's message". */
    @Test
    public void myCoupons_tabs_exchangeAddsUsableCoupon_unknownOrUsedCodeRefused() {
        // The exchange succeeds (200), but the coupon is already expired and belongs in the
        // invalid tab.
        assertEquals(200, api.exchangeCoupon("EXPIRED30", sign).blockingFirst().getStatus());
        MyCouponsActivity.start(host);
        MyCouponsActivity activity = open(MyCouponsActivity.class, started(MyCouponsActivity.class));
        assertEquals("我的优惠券", activity.getTitleText());
        // The usable tab loads with no rows.
        list(CouponUsableFragment.newInstance(), 0);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue(texts(list(CouponInvalidFragment.newInstance(), 1)).contains("￥30"));

        View exchangeButton = activity.findViewById(R.id.tv_exchange_coupon);
        assertTrue(exchangeButton.isShown());
        exchangeButton.performClick();
        // The intent is kept to deliver the result to MyCouponsActivity and to reopen the exchange
        // screen later.
        Intent exchangeIntent = started(CouponExchangeActivity.class);
        CouponExchangeActivity exchange = open(CouponExchangeActivity.class, exchangeIntent);
        // An unknown code is refused with the server's message, and the screen stays open.
        exchange(exchange, "NOSUCHCODE", "兑换码无效");
        assertFalse(exchange.isFinishing());
        exchange(exchange, "STUB100", "兑换成功");
        assertTrue(exchange.isFinishing());
        // The screen sets RESULT_OK before finishing, so the caller knows to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());

        // Delivers the exchange result to the coupons screen, which then lists the new coupon of
        // 100 as usable.
        shadowOf(activity).receiveResult(exchangeIntent, Activity.RESULT_OK, null);
        assertTrue(texts(list(CouponUsableFragment.newInstance(), 1)).contains("￥100"));

        // Reopens the exchange with the same intent and tries the code that was just used.
        CouponExchangeActivity again = open(CouponExchangeActivity.class, exchangeIntent);
        exchange(again, "STUB100", "兑换码已被使用");
        assertFalse(again.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Registers a new user on the server, then logs in through the login screen; returns the sign. */
    private String login() {
        // newAccount takes the password and returns the new mobile number.
        String mobile = TestServer.newAccount("123456");
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.tv_login_btn).performClick();
        // The login screen finishes once the server accepts; that finished activity becomes host.
        TestServer.idleUntil(login::isFinishing);
        host = login;
        String[] userSign = new String[1];
        // getUserInfo answers through a callback, so the sign is carried out in a one-element
        // array and waited on.
        UserUtil.getUserInfo(user -> userSign[0] = user.getSign());
        TestServer.idleUntil(() -> userSign[0] != null);
        return userSign[0];
    }

    private OrderBean createOrder(int courseId) {
        BaseBean answer = api.createOrder(courseId, 0, sign).blockingFirst();
        // Any status other than 200 fails at once, before the data is parsed.
        assertEquals(200, answer.getStatus());
        // getData is untyped, so it is written back to JSON and parsed as OrderBean.
        return JSON.parseObject(JSON.toJSONString(answer.getData()), OrderBean.class);
    }

    private OrderListBean orders() {
        // Same JSON round trip, mapping the list data into the unpaid, paid and cancelled lists.
        return JSON.parseObject(JSON.toJSONString(api.getOrderList(sign).blockingFirst().getData()), OrderListBean.class);
    }

    private void exchange(CouponExchangeActivity screen, String code, String toast) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        screen.findViewById(R.id.tv_exchange_btn).performClick();
        // Waits for the exact toast, since the answer comes from the server.
        TestServer.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the lifecycle up to resumed. The controller is recorded so tearDown can close
        // it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Waits for the app to start the screen and returns its intent (earlier intents are dropped). */
    private static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestServer.idleUntil(() -> {
            // Checking found[0] first stops draining after a match, so later intents stay queued.
            // Intents without a component are skipped.
            for (Intent i; found[0] == null && (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The page's list once it shows the given number of rows. */
    private static RecyclerView list(Fragment page, int rows) {
        // Waits until the page has a view, its list is shown (it is the current tab), and exactly
        // rows rows are laid out.
        TestServer.idleUntil(() -> page.getView() != null && page.getView().findViewById(R.id.rv).isShown()
                && ((RecyclerView) page.getView().findViewById(R.id.rv)).getChildCount() == rows);
        return page.getView().findViewById(R.id.rv);
    }

    /**
     * Returns the first laid-out row whose collected text contains the string, so an order_sn must
     * be unique among rows.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first collection: each TextView's text followed by '|', e.g. a row holding "A" and
     * then "B" gives "A|B|". Views that are neither TextView nor ViewGroup add nothing.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** "mm:ss" to seconds. */
    private static int seconds(String mmss) {
        // "29:58" gives 29 × 60 + 58 = 1798. The first two colon-separated parts are read as
        // minutes and seconds.
        String[] parts = mmss.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
