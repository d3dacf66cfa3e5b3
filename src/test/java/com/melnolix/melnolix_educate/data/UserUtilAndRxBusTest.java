/*
 * Checks two shared pieces under Robolectric. The first is UserUtil's login state through a
 * logged-out, saved, logged-out sequence. The second is RxBus filtering by event code and payload
 * type. The answer helper asks UserUtil for the stored user, then runs the main looper through
 * TestServer.idleUntil until the callback fires, asserting that it runs on the main thread.
 */
package com.melnolix.melnolix_educate.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.http.rx.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The login state every screen asks for, and the event bus that links the screens. */
@RunWith(RobolectricTestRunner.class)
public class UserUtilAndRxBusTest {

    /**
     * The boolean array marks that the callback ran. A null user is a valid answer, so the user
     * value alone cannot signal completion.
     */
    private static User answer(boolean[] answered) {
        User[] user = new User[1];
        UserUtil.getUserInfo(u -> {
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            user[0] = u;
            answered[0] = true;
        });
        TestServer.idleUntil(() -> answered[0]);
        return user[0];
    }

    @Test
    public void userIsNullThenTheSavedOneThenNullAfterLogout() {
        // The test starts logged out, so both isLogin and the stored user read back as false and
        // null.
        assertFalse(UserUtil.isLogin());
        assertNull(answer(new boolean[1]));

        User saved = new User();
        saved.setId(7);
        saved.setSign("s7");
        UserUtil.handleLoginSuccess(saved);
        assertTrue(UserUtil.isLogin());
        assertEquals("s7", answer(new boolean[1]).getSign());

        UserUtil.handleLoginOut();
        assertFalse(UserUtil.isLogin());
        assertNull(answer(new boolean[1]));
    }

    @Test
    public void busDeliversOnlyItsCodeAndType() {
        List<Object> got = new ArrayList<>();
        // The subscription is for code 4 with Integer payloads. The posts with code 5, with a
        // String or with null must not arrive, which leaves only 1 and 4 in posting order.
        RxBus.getDefault().toObservable(4, Integer.class).subscribe(got::add);
        RxBus.getDefault().post(4, 1);
        RxBus.getDefault().post(5, 2);
        RxBus.getDefault().post(4, "three");
        RxBus.getDefault().post(4, null);
        RxBus.getDefault().post(4, 4);
        assertEquals(java.util.Arrays.asList(1, 4), got);
    }
}
