/*
 * Builds SplashActivity in Robolectric under different stored flags and permission grants, and
 * checks what follows. Depending on the case that is the agreement dialog on first run, the
 * storage re-ask dialog after a denial, or the activity that starts once the looper clock passes
 * the delay. Timing is checked by moving the main looper clock with idleFor: after 900 ms nothing
 * has started, and after a further 200 ms it has. SPUtils flags set before the build choose the
 * path: isAgreement skips the dialog, and Constants.IS_LOGIN leads to MainActivity instead of
 * LoginActivity.
 */
package com.melnolix.melnolix_educate.ui;

import static com.melnolix.melnolix_educate.ui.Jobs.follow;
import static com.melnolix.melnolix_educate.ui.Jobs.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.app.Constants;
import com.melnolix.melnolix_educate.ui.activity.AgreementActivity;
import com.melnolix.melnolix_educate.ui.activity.AgreementRegisterActivity;
import com.melnolix.melnolix_educate.ui.dialog.AgreementDialog;
import com.melnolix.melnolix_educate.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: splash, first-run agreement dialog and its links, then login or main screen after 1 s. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * Read and write storage, granted together by grantStorage.
     */
    private static final String[] STORAGE =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    @Test
    public void storageDenialReasksUntilGranted() {
        // Consent is already stored, so only the permission path runs.
        SPUtils.putBoolean("isAgreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Storage is not granted in this test, so setup must have asked for it.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // One denied result for each of the two requested permissions.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        androidx.appcompat.app.AlertDialog reask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(reask.isShowing());
        idleFor(1100);
        // only the system's permission request was started: no screen follows a denial
        for (android.content.Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        }
        // Grants first, so the re-ask that the positive button makes now succeeds and the flow
        // continues to login.
        grantStorage();
        reask.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idleFor(1100);
        follow(LoginActivity.class);
    }

    @Test
    public void firstRunShowsAgreementWhoseLinksOpenAndAgreeLeadsToLogin() {
        grantStorage();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());

        TextView content = dialog.findViewById(R.id.tv_content);
        // The label includes the title brackets because Jobs.link matches the exact span text.
        Jobs.link(content, "《服务协议》");
        AgreementRegisterActivity service = follow(AgreementRegisterActivity.class);
        assertEquals("用户服务协议", ((TextView) service.findViewById(R.id.tv_title1)).getText().toString());
        Jobs.link(content, "《隐私政策》");
        follow(AgreementActivity.class);

        // Agreeing both stores consent and dismisses the dialog, as the next two assertions check.
        dialog.findViewById(R.id.tv_agree_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getBoolean("isAgreement", false));
        // 900 ms is short of the one-second delay, so nothing has started yet. Another 200 ms
        // (1100 in all) lets the delayed start run.
        idleFor(900);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        idleFor(200);
        follow(LoginActivity.class);
        // The splash finishes itself after starting login.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancelGoesOnWithoutStoringConsent() {
        grantStorage();
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_btn).performClick();
        // Cancel stores no consent but still leads on to login.
        assertFalse(SPUtils.getBoolean("isAgreement", false));
        idleFor(1100);
        follow(LoginActivity.class);
    }

    @Test
    public void agreedAndLoggedInGoesToMainWithoutDialog() {
        grantStorage();
        SPUtils.putBoolean("isAgreement", true);
        SPUtils.putBoolean(Constants.IS_LOGIN, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(1100);
        // started consumes the MainActivity intent, leaving the queue empty for the second splash
        // below.
        Jobs.started(MainActivity.class);

        // left (back) within the splash's second: no screen follows
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // The second splash was destroyed before its second passed, so no start may follow even
        // after 1100 ms.
        idleFor(1100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
