/*
 * Drives login, registration and password recovery through the real screens under Robolectric,
 * checking each client-side validation toast in order before a request reaches the test server.
 * Each test starts at LoginActivity, moves to the next screen with follow, types into fields and
 * taps buttons, then waits with TestServer.idleUntil until the screen finishes. Success is checked
 * twice: on screen by a toast or a started activity, and on the server by logging in over
 * HttpClient with the new password.
 */
package com.melnolix.melnolix_educate.ui;

import static com.melnolix.melnolix_educate.ui.Jobs.awaitToast;
import static com.melnolix.melnolix_educate.ui.Jobs.follow;
import static com.melnolix.melnolix_educate.ui.Jobs.tap;
import static com.melnolix.melnolix_educate.ui.Jobs.text;
import static com.melnolix.melnolix_educate.ui.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.ui.activity.AgreementRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-4: log in, register, find password, through the screens and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Before
    public void server() {
        // Runs before each test, so the server is obtained before any screen sends a request.
        TestServer.get();
    }

    @Test
    public void loginChecksFieldsShowsServerErrorAndOpensMain() {
        LoginActivity login = Jobs.open(LoginActivity.class);
        // With both fields empty, the phone check fires first; the password toast appears only
        // after a phone is typed.
        tap(login, R.id.tv_login_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000000");
        tap(login, R.id.tv_login_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_pwd, "wrong");
        tap(login, R.id.tv_login_btn);
        // The wrong-password reply arrives asynchronously, so the toast is awaited rather than
        // read at once, and the screen must still be open afterwards.
        awaitToast("手机号或密码错误");
        assertFalse(login.isFinishing());

        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.tv_login_btn);
        // A login counts only once LoginActivity finishes, MainActivity has been started and
        // UserUtil reports a logged-in user.
        TestServer.idleUntil(login::isFinishing);
        Jobs.started(MainActivity.class);
        assertTrue(UserUtil.isLogin());
    }

    @Test
    public void registerSendsCodeChecksFormAndReturnsToLogin() {
        LoginActivity login = Jobs.open(LoginActivity.class);
        tap(login, R.id.tv_register_btn);
        RegisterActivity register = follow(RegisterActivity.class);
        String phone = Jobs.newPhone();

        type(register, R.id.et_phone, phone);
        tap(register, R.id.tv_gain_code);
        awaitToast("发送验证码成功");
        TextView gain = register.findViewById(R.id.tv_gain_code);
        // After a code is sent, the button shows a countdown ending in "S" and stays disabled
        // while it runs.
        assertTrue(gain.getText().toString().endsWith("S"));
        assertFalse(gain.isEnabled());

        // The code is read back from the server's last SMS to this phone.
        type(register, R.id.et_code, TestServer.get().lastSmsCode(phone));
        type(register, R.id.et_pwd, "pass01");
        // The passwords differ on purpose: the agreement check runs before the match check, so the
        // mismatch toast is reached only after the box is ticked.
        type(register, R.id.et_pwd_again, "pass02");
        tap(register, R.id.tv_register_btn);
        assertEquals("请勾选同意注册协议", ShadowToast.getTextOfLatestToast());

        CheckBox agreement = register.findViewById(R.id.cb_agreement);
        Jobs.link(agreement, "《注册协议》");
        AgreementRegisterActivity page = follow(AgreementRegisterActivity.class);
        assertEquals("用户注册协议", text(page, R.id.tv_title1));

        agreement.setChecked(true);
        tap(register, R.id.tv_register_btn);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_pwd_again, "pass01");
        tap(register, R.id.tv_register_btn);
        TestServer.idleUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A direct login proves the account exists on the server, not only that the screen closed.
        assertEquals(200, HttpClient.Builder.getHttpClient().login(phone, "pass01").blockingFirst().getStatus());
    }

    @Test
    public void findPasswordSetsANewOne() {
        // The account is created with a known old password first, so recovery changes an existing
        // account.
        String phone = TestServer.newAccount("old001");
        LoginActivity login = Jobs.open(LoginActivity.class);
        tap(login, R.id.tv_find_pwd);
        FindPwdActivity find = follow(FindPwdActivity.class);

        type(find, R.id.et_phone, phone);
        tap(find, R.id.tv_gain_code);
        awaitToast("发送验证码成功");
        type(find, R.id.et_code, TestServer.get().lastSmsCode(phone));
        type(find, R.id.et_pwd, "new001");
        tap(find, R.id.tv_find_pwd_btn);
        // An empty confirm field gets its own toast before any comparison is made.
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_pwd_again, "new002");
        tap(find, R.id.tv_find_pwd_btn);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(find, R.id.et_pwd_again, "new001");
        tap(find, R.id.tv_find_pwd_btn);
        TestServer.idleUntil(find::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, HttpClient.Builder.getHttpClient().login(phone, "new001").blockingFirst().getStatus());
    }
}
