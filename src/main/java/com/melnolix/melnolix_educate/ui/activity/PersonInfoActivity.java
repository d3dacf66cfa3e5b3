/*
 * Shows and edits the signed-in user's profile. Once UserUtil supplies the user, its sign is
 * passed to the view model to load the profile into the form, and the edit button sends the
 * trimmed form fields back with the same sign. The avatar goes through a chain of activity
 * results: the dialog starts the camera or the gallery after createFile sets fileName and
 * imageUri, that result opens a system crop screen, and the crop result is resized, saved over the
 * same file and encoded into base64Img. Because fileName, imageUri and outputUri are shared across
 * these callbacks, createFile must run before each pick so that every later step points at the
 * same file.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.example.http.HttpUtils;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.PersonInfoBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityPersonInfoBinding;
import com.melnolix.melnolix_educate.ui.dialog.CameraDialog;
import com.melnolix.melnolix_educate.utils.Base64Img;
import com.melnolix.melnolix_educate.utils.FileUtils;
import com.melnolix.melnolix_educate.utils.GlideUtil;
import com.melnolix.melnolix_educate.utils.ImageUtils;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.utils.permission.PermissionReq;
import com.melnolix.melnolix_educate.viewmodel.PersonInfoViewModel;

import java.io.File;
import java.io.IOException;

public class PersonInfoActivity extends BaseActivity<PersonInfoViewModel, ActivityPersonInfoBinding> implements View.OnClickListener {
    /**
     * Base64 of the last cropped avatar, set by updateImage. It stays empty when no new avatar was
     * cropped, and reqEditPersonInfo sends it either way.
     */
    private String base64Img = "";
    /**
     * Request codes that onActivityResult uses to route the gallery, camera and crop results. A
     * crop is started only from the gallery or camera result handlers.
     */
    public static final int CHOOSE_PHOTO = 1001;
    public static final int TAKE_PHOTO = 1002;
    public static final int CROP_PHOTO = 1003;
    private static final String IMAGE_TYPE = "image/*";
    public static final String FILE_PROVIDER = "com.melnolix.melnolix_educate.fileprovider";
    /**
     * Points at the file made by createFile. In takePhoto on Android N and above it is replaced by
     * a FileProvider content URI, which then also serves as the crop input.
     */
    public Uri imageUri;
    /**
     * Set only on Android N and above, as the file URI that the crop screen writes to and
     * finishCropPhoto reads back.
     */
    public Uri outputUri;
    /**
     * Name of the current avatar file under IMAGE_PATH, chosen by createFile and reused by the
     * crop and save steps.
     */
    public String fileName;
    /**
     * Computed once when the class loads; createFile makes the directory if it is missing.
     */
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().toString() + "/yibo/image/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        //设置状态栏文字颜色
        StatusBarUtil.setLightMode(this);
        //设置标题
        setTitle("个人资料");

        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        bindingView.rlAvatar.setOnClickListener(this);
        bindingView.tvEditBtn.setOnClickListener(this);

        // The profile request needs the user's sign, so it is made only inside the callback that
        // supplies the user.
        UserUtil.getUserInfo(user -> {
            //请求接口获取个人资料
            viewModel.getPersonInfo(user.getSign()).observe(PersonInfoActivity.this, json -> reqPersonInfoSuccess(json));
        });
    }

    private void reqPersonInfoSuccess(String json) {
        // An empty reply leaves the form blank and does not call showContentView.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        PersonInfoBean personInfoBean = JSON.parseObject(json, PersonInfoBean.class);

        // header_img is appended to HttpUtils.BaseUrl, so the server's value is a path relative to
        // that base.
        GlideUtil.displayImgCircle(bindingView.ivAvatar, HttpUtils.BaseUrl + personInfoBean.getHeader_img());
        bindingView.etNickName.setText(personInfoBean.getNick_name());
        bindingView.etSignature.setText(personInfoBean.getSignature());
        bindingView.etName.setText(personInfoBean.getName());
        bindingView.etIdCard.setText(personInfoBean.getId_card());
        bindingView.tvPhone.setText(personInfoBean.getMobile());
        bindingView.etIdCard.setText(personInfoBean.getId_card());

        showContentView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_btn://点击确认修改按钮
                //请求接口修改个人资料
                reqEditPersonInfo();
                break;

            case R.id.rl_avatar://点击修改头像按钮
                showChangeHeadDialog();
                break;
        }
    }

    /**
     * 显示更换头像对话框
     */
    public void showChangeHeadDialog() {
        // Each choice starts an activity for result, and its answer arrives in onActivityResult.
        CameraDialog cameraDialog = new CameraDialog(this, new CameraDialog.TakePhotoListener() {
            //拍照
            @Override
            public void didTakePhoto() {
                takePhoto();
            }

            //相册中获取
            @Override
            public void didSelectPhoto() {
                choosePhoto();
            }
        });
        cameraDialog.show();
    }

    /**
     * 从相册获取头像
     */
    public void choosePhoto() {
        // createFile runs first so that fileName names the file the crop and save steps will use.
        File outputImagePath = createFile();
        imageUri = Uri.fromFile(outputImagePath);
        Intent intent = new Intent();
        // ACTION_PICK is used below Lollipop and ACTION_GET_CONTENT from Lollipop on. In both
        // cases finishChoose takes the picked image from the returned data, not from imageUri.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Intent.ACTION_PICK);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CHOOSE_PHOTO);

    }

    /**
     * 拍照修改头像
     */
    public void takePhoto() {
        //启动相机程序
        File outputImagePath = createFile();
        imageUri = Uri.fromFile(outputImagePath);
        Intent intent = new Intent();
        // From Android N, passing a file URI to another app throws FileUriExposedException. The
        // camera therefore gets a FileProvider content URI, with read and write grants so it can
        // save the photo into the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this, FILE_PROVIDER, outputImagePath);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * 创建文件
     */
    private File createFile() {
        // The name comes from FileUtils.getFileName with .jpg added, and the full path is
        // IMAGE_PATH plus that name.
        fileName = FileUtils.getFileName() + ".jpg";
        File outputImagePath = new File(IMAGE_PATH, fileName);
        // mkdirs creates IMAGE_PATH and any missing parents, and does nothing when they already
        // exist.
        new File(IMAGE_PATH).mkdirs();
        try {
            // An old file with the same name is deleted and an empty one is created, so the camera
            // or crop writes to a fresh file.
            if (outputImagePath.exists()) {
                outputImagePath.delete();
            }
            outputImagePath.createNewFile();
        } catch (IOException e) {
            Log.e("", "" + e);
        }
        return outputImagePath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CameraDialog asks for the camera through PermissionReq, which answers only from here.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored here.
        switch (requestCode) {
            case CHOOSE_PHOTO:    //相册选取
                finishChoose(resultCode, data);
                break;
            case TAKE_PHOTO://相机拍照
                finishTakePhoto(resultCode);
                break;
            case CROP_PHOTO:    //图片裁切
                finishCropPhoto(resultCode);
                break;
        }
    }

    /**
     * 拍照
     * @param resultCode
     */
    private void finishTakePhoto(int resultCode) {
        // A cancelled capture leaves the empty file from createFile in place and does not open the
        // crop screen.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // !!一定将裁剪后的照片重新替换原有路径
                outputUri = Uri.fromFile(new File(IMAGE_PATH, fileName));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
            // The crop input is imageUri: the content URI on Android N and above, the file URI
            // below it.
            intent.setDataAndType(imageUri, IMAGE_TYPE);
            // These extras ask for a square crop, aspect 1 to 1, returned at 400 by 400 pixels.
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 400);
            intent.putExtra("outputY", 400);
            startActivityForResult(intent, CROP_PHOTO);
        }
    }

    /**
     * 图片裁切
     * @param resultCode
     */
    private void finishCropPhoto(int resultCode) {
        if (resultCode == RESULT_OK) {
            try {
                // Both branches read the same file, IMAGE_PATH plus fileName, through the URI that
                // was handed to the crop screen as its output.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(outputUri));
                    // The 400 by 400 crop is scaled to 300 by 300 and saved over the same file, so
                    // the upload uses the smaller image.
                    Bitmap resizeImage = ImageUtils.resizeImage(bitmap, 300, 300);
                    ImageUtils.saveBitmap(resizeImage, IMAGE_PATH, fileName);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                    Bitmap resizeImage = ImageUtils.resizeImage(bitmap, 300, 300);
                    ImageUtils.saveBitmap(resizeImage, IMAGE_PATH, fileName);
                }

                updateImage(new File(IMAGE_PATH, fileName));
            } catch (IOException e) {
                Log.e("", "" + e);
            }
        }
    }

    /**
     * 相册选取图片
     * @param resultCode
     * @param data
     */
    private void finishChoose(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // !!一定将裁剪后的照片重新替换原有路径
                outputUri = Uri.fromFile(new File(IMAGE_PATH, fileName));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }

            // The crop input is the URI the gallery returned in data, not imageUri. The crop
            // extras match those in finishTakePhoto.
            intent.setDataAndType(data.getData(), IMAGE_TYPE);
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 400);
            intent.putExtra("outputY", 400);
            startActivityForResult(intent, CROP_PHOTO);
        }
    }

    /**
     * 修改图片
     * @param outputImagePath
     */
    public void updateImage(File outputImagePath) {

        // The encoded file is kept for the next reqEditPersonInfo. The new avatar is shown at once
        // but is sent only when the edit button is pressed.
        base64Img = Base64Img.fileToBase64(outputImagePath);
        GlideUtil.setCircleImageFile(this, outputImagePath, bindingView.ivAvatar);
    }

    /**
     * 修改个人信息
     */
    private void reqEditPersonInfo() {

        // The dialog stays up until reqEditPersonInfoSuccess dismisses it.
        dialog.show();

        // Fields are read and trimmed before the user callback runs, so typing after the tap does
        // not change what is sent.
        String nick_name = bindingView.etNickName.getText().toString().trim();
        String signature = bindingView.etSignature.getText().toString().trim();
        String name = bindingView.etName.getText().toString().trim();
        String id_card = bindingView.etIdCard.getText().toString().trim();

        UserUtil.getUserInfo(user -> {
            //请求接口修改个人资料
            viewModel.editPersonInfo(nick_name, signature, name, id_card, base64Img, user.getSign())
                    .observe(PersonInfoActivity.this, success -> reqEditPersonInfoSuccess(success));
        });
    }

    private void reqEditPersonInfoSuccess(Boolean isSuccess) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // On failure the screen stays open with the entered values. On success it shows a toast
        // and closes.
        if (isSuccess) {
            ToastUtil.showToast("修改成功");
            finish();
        }
    }

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }
}
