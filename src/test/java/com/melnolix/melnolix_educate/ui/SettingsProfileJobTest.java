/*
 * Covers the settings and personal-info screens with a freshly registered TestServer account. The
 * password test walks ChangePwdActivity through its checks in order (missing old password,
 * mismatch, wrong old password, success), confirms the new password with a direct HttpClient
 * login, then logs out from SettingActivity and expects LoginActivity and status 2009. The profile
 * test answers the avatar dialog's camera and album choices by granting permission and returning
 * results for the intents the screen started. It writes a PNG where the crop intent asked, saves
 * the edited fields, and reads them back from the server by sign.
 */
package com.melnolix.melnolix_educate.ui;

import static com.melnolix.melnolix_educate.ui.Jobs.awaitToast;
import static com.melnolix.melnolix_educate.ui.Jobs.follow;
import static com.melnolix.melnolix_educate.ui.Jobs.tap;
import static com.melnolix.melnolix_educate.ui.Jobs.text;
import static com.melnolix.melnolix_educate.ui.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.ui.activity.ChangePwdActivity;
import com.melnolix.melnolix_educate.ui.activity.PersonInfoActivity;
import com.melnolix.melnolix_educate.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs 5-6: settings (change password, log out) and personal info (load, edit, avatar through CameraDialog). */
@RunWith(RobolectricTestRunner.class)
public class SettingsProfileJobTest {

    @Test
    public void changePasswordThenLogOut() {
        // newAccount takes the password and returns the phone number it registered.
        String phone = TestServer.newAccount("set001");
        TestServer.login(phone, "set001");
        SettingActivity setting = Jobs.open(SettingActivity.class);
        tap(setting, R.id.tv_change_pwd);
        ChangePwdActivity change = follow(ChangePwdActivity.class);

        tap(change, R.id.tv_submit_btn);
        // Submitting with every field empty must stop at the old-password check first.
        awaitToast("请输入原密码");
        type(change, R.id.et_old_pwd, "bad001");
        type(change, R.id.et_pwd, "set002");
        // The new password and its repeat differ ("set002" against "set003"), so the mismatch
        // message comes before any server call.
        type(change, R.id.et_pwd_again, "set003");
        tap(change, R.id.tv_submit_btn);
        awaitToast("两次密码不一致");
        // The repeat now matches, but the old password "bad001" is wrong, so the server's refusal
        // is shown.
        type(change, R.id.et_pwd_again, "set002");
        tap(change, R.id.tv_submit_btn);
        awaitToast("原密码错误");
        type(change, R.id.et_old_pwd, "set001");
        tap(change, R.id.tv_submit_btn);
        // The correct old password leads to success. The screen finishes only after the server
        // answers.
        TestServer.idleUntil(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Status 200 for a login with "set002" proves the server stored the new password.
        assertEquals(200, HttpClient.Builder.getHttpClient().login(phone, "set002").blockingFirst().getStatus());

        tap(setting, R.id.tv_loginout_btn);
        // Logging out clears the local login state, and the test waits on it before checking the
        // started screen.
        TestServer.idleUntil(() -> !UserUtil.isLogin());
        Jobs.started(LoginActivity.class);
        // After logout the server answers the user-info request with 2009, the same status the
        // Mine tab turns into a redirect to login.
        assertEquals(2009, HttpClient.Builder.getHttpClient().getLoginUserInfo().blockingFirst().getStatus());
    }

    @Test
    public void personInfoLoadsTakesPhotoOrAlbumAvatarAndSaves() throws Exception {
        // IMAGE_PATH was fixed when the class loaded (maybe in an earlier test): keep the storage root under it.
        ShadowEnvironment.setExternalStorageDirectory(new File(PersonInfoActivity.IMAGE_PATH).getParentFile().getParentFile().toPath());
        String phone = TestServer.newAccount("per001");
        // login returns the stored User, whose sign is used at the end to read the saved profile.
        User user = TestServer.login(phone, "per001");
        PersonInfoActivity info = Jobs.open(PersonInfoActivity.class);
        // Waits for the profile load to fill the phone field before any tap.
        TestServer.idleUntil(() -> phone.equals(text(info, R.id.tv_phone)));
        ShadowActivity shadow = shadowOf(info);

        tap(info, R.id.rl_avatar);
        chooseItem(0);                                   // 照相: asks for the camera first
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not call onRequestPermissionsResult itself, so the test delivers the
        // granted result. grantPermissions first makes later permission checks agree with it.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera output must be a content URI under the app's FileProvider authority.
        assertEquals(PersonInfoActivity.FILE_PROVIDER, output.getAuthority());
        // The camera result carries no data intent, because the picture goes to EXTRA_OUTPUT.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropInto(shadow);

        tap(info, R.id.rl_avatar);
        chooseItem(1);                                   // 从相册中选择
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The album answer carries the chosen image as the data URI of the result intent.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        cropInto(shadow);

        type(info, R.id.et_nick_name, "小明");
        type(info, R.id.et_signature, "天天向上");
        type(info, R.id.et_name, "王小明");
        type(info, R.id.et_id_card, "110101200001011234");
        // Submits the four typed fields together with the avatar chosen above.
        tap(info, R.id.tv_edit_btn);
        TestServer.idleUntil(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = (JSONObject) Jobs.personInfo(user.getSign()).getData();
        assertEquals("小明", saved.getString("nick_name"));
        assertEquals("天天向上", saved.getString("signature"));
        assertEquals("王小明", saved.getString("name"));
        assertEquals("110101200001011234", saved.getString("id_card"));
        // A header_img path under uploads/avatar/ shows the cropped picture was uploaded and
        // stored.
        assertTrue(saved.getString("header_img").startsWith("uploads/avatar/"));
    }

    private static void chooseItem(int which) {
        // The latest dialog must be the androidx AlertDialog with a list; any other dialog fails
        // the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick with position and id both set to which fires the list's item listener;
        // the view argument may be null.
        dialog.getListView().performItemClick(null, which, which);
        Jobs.idle();
    }

    /** Plays the crop screen: writes a picture where the app asked, and answers OK. */
    private static void cropInto(ShadowActivity shadow) throws Exception {
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // Checks that the crop request used the crop action string.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(out);
        // A small solid bitmap is enough; only a readable PNG at the output path matters.
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366cc);
        // out.getPath() is opened as a disk path, so the crop output URI must carry a real file
        // path.
        try (FileOutputStream os = new FileOutputStream(new File(out.getPath()))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Answers the crop with RESULT_OK and no data, since the picture was written to the output
        // file. The idle then runs the work the result posts.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        Jobs.idle();
    }
}
