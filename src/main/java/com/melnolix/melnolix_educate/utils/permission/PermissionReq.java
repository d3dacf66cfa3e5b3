package com.melnolix.melnolix_educate.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions:
 * {@code PermissionReq.with(activity).permissions(...).result(...).request()}.
 * When all are granted already, the result's onGranted runs at once. Otherwise the system dialog
 * appears, and the answer reaches the result only if the activity passes it on to
 * {@link #onRequestPermissionsResult(int, String[], int[])}.
 */
public class PermissionReq {

    /**
     * Callbacks wait here by request code until the answer is forwarded; an unanswered request
     * keeps its callback.
     */
    private static final SparseArray<PermissionResult> sResults = new SparseArray<>();
    /**
     * Shared by all activities, so codes from different screens never collide before wrapping.
     */
    private static int sRequestCode = 0;

    private final Activity mActivity;
    private String[] mPermissions;
    private PermissionResult mResult;

    private PermissionReq(Activity activity) {
        mActivity = activity;
    }

    public static PermissionReq with(Activity activity) {
        return new PermissionReq(activity);
    }

    public PermissionReq permissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public PermissionReq result(PermissionResult result) {
        mResult = result;
        return this;
    }

    /**
     * permissions(...) must be called first; a null list throws.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Granted already: onGranted runs before request() returns and no dialog shows.
        if (missing.isEmpty()) {
            if (mResult != null) {
                mResult.onGranted();
            }
            return;
        }
        // Request codes must fit in the lower 16 bits.
        int requestCode = (++sRequestCode) & 0xffff;
        // A null result is stored too; its answer is then ignored. After 65535 the code wraps, as
        // 65536 & 0xffff is 0.
        sResults.put(requestCode, mResult);
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Codes this class did not issue are ignored, so activities may forward every answer.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResult result = sResults.get(requestCode);
        if (result == null) {
            return;
        }
        // Removed before the callback, so each request reports once.
        sResults.remove(requestCode);
        // An empty answer means the request was interrupted; it counts as refused.
        boolean granted = grantResults.length > 0;
        // One refused permission makes the whole request denied.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            result.onGranted();
        } else {
            result.onDenied();
        }
    }
}
