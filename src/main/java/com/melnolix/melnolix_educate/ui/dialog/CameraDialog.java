/*
 * Offers a choice between taking a photo and picking one from the album, for example when changing
 * an avatar. The builder is prepared once in the constructor and shown with show. The chosen item
 * index decides the path. Camera first requests the camera permission through PermissionReq: if
 * granted it calls didTakePhoto, and if denied it shows a toast. The album choice calls
 * didSelectPhoto at once, with no permission request.
 */
package com.melnolix.melnolix_educate.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melnolix.melnolix_educate.utils.permission.PermissionReq;
import com.melnolix.melnolix_educate.utils.permission.PermissionResult;
import com.melnolix.melnolix_educate.utils.permission.Permissions;

public class CameraDialog {

    private TakePhotoListener takePhotoListener;
    /**
     * These indices match the order of ITEMS: 0 is "照相", handled as CAMERA, and 1 is the album,
     * handled as ALBUM.
     */
    private final int ALBUM = 1;
    private final int CAMERA = 0;
    private AlertDialog.Builder dialogBuilder;
    private static final String[] ITEMS = {"照相", "从相册中选择"};
    private Activity mContext;
    private DialogInterface.OnClickListener mListener;

    public CameraDialog(Activity mContext, TakePhotoListener takePhotoListener) {
        this.mContext = mContext;
        this.takePhotoListener = takePhotoListener;
        init();
    }

    public void show() {
        // Each call makes and shows a new dialog from the same builder, so show can be called
        // again.
        if (dialogBuilder != null)
            dialogBuilder.show();
    }

    private void init() {
        dialogBuilder = new AlertDialog.Builder(mContext);
        dialogBuilder.setTitle("更换头像");
        // mListener must be built before setItems; otherwise the items would get a null listener
        // and taps would do nothing.
        initListener();
        dialogBuilder.setItems(ITEMS, mListener);
    }

    private void initListener() {
        mListener = (dialog, which) -> {
            switch (which) {
                case ALBUM:
                    takePhotoListener.didSelectPhoto();

                    break;
                case CAMERA:
                    reqCamera();
                    break;
            }
        };
    }

    private void reqCamera() {
        // Only the camera path requests a permission; the photo itself is taken by the listener's
        // didTakePhoto.
        PermissionReq.with(mContext)
                .permissions(Permissions.CAMERA)
                .result(new PermissionResult() {
                    @Override
                    public void onGranted() {
                        takePhotoListener.didTakePhoto();
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(mContext, "很遗憾你把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。", Toast.LENGTH_SHORT).show();
                    }
                })
                .request();
    }

    /**
     * Callers supply these two callbacks, which carry out the capture and the album pick.
     */
    public interface TakePhotoListener {
        void didTakePhoto();

        void didSelectPhoto();
    }
}
