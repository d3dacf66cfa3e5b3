package com.melnolix.melnolix_educate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.example.http.HttpUtils;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.viewmodel.LoginViewModel;
import com.melnolix.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Starts the stand-in server once on a free port, points the app at it, and waits for answers. */
public final class TestServer {

    private static StubServer server;
    private static final AtomicInteger ACCOUNTS = new AtomicInteger();

    private TestServer() {
    }

    /**
     * synchronized, so concurrent first callers start only one server. It is never stopped.
     */
    public static synchronized StubServer get() {
        if (server == null) {
            try {
                // Port 0 lets the OS choose a free port.
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // Set before get() returns, so every caller of get() finds the app pointed at this
            // server.
            HttpUtils.BaseUrl = server.getBaseUrl();
        }
        return server;
    }

    /** Registers a new account through the app's API (a set-up step, code from the server's log); returns its phone. */
    public static String newAccount(String password) {
        get();
        HttpClient api = HttpClient.Builder.getHttpClient();
        // "137" plus eight digits from the counter gives an 11-digit number, such as 13700000001
        // for the first account. The numbers are unique within one run.
        String phone = String.format("137%08d", ACCOUNTS.incrementAndGet());
        // The SMS step must come first, because register needs the code the server logged for this
        // phone.
        BaseBean sent = api.sendMessage(phone, "registered").blockingFirst();
        // The server's msg is the failure message, so a refusal shows its reason.
        assertEquals(sent.getMsg(), 200, sent.getStatus());
        BaseBean registered = api.register(phone, password, get().lastSmsCode(phone)).blockingFirst();
        assertEquals(registered.getMsg(), 200, registered.getStatus());
        return phone;
    }

    /** Logs in through the app's LoginViewModel, as the login screen does, and returns the user it stored. */
    public static User login(String phone, String password) {
        get();
        UserUtil.handleLoginOut();      // the stored user is read on the same (ordered) thread that stores it
        LoginViewModel vm = new LoginViewModel(RuntimeEnvironment.getApplication());
        vm.phone.set(phone);
        vm.pwd.set(password);
        MutableLiveData<Boolean> ok = vm.login();
        // login() answers through the main looper, so the loop must idle it until a value arrives.
        idleUntil(() -> ok.getValue() != null);
        assertEquals(Boolean.TRUE, ok.getValue());
        User[] stored = new User[1];
        UserUtil.getUserInfo(u -> stored[0] = u);
        // getUserInfo answers through a callback, so wait until it has run.
        idleUntil(() -> stored[0] != null);
        return stored[0];
    }

    /** Runs the main looper (where RxJava delivers answers) until the condition holds, for 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        // The limit is 10 s of real time. The condition is checked after every idle, including the
        // first one.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so the final idle still counts.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
