package com.melnolix.melnolix_educate.utils.permission;

import android.Manifest;
import android.os.Build;

/**
 * Permission groups to hand to PermissionReq.permissions(...).
 */
public class Permissions {

    /**
     * Reading and writing shared storage. From Android 13 (API 33) these permissions are never
     * granted to apps targeting 33+, and there is nothing to ask for, so the group is empty there.
     */
    public static final String[] STORAGE = Build.VERSION.SDK_INT >= 33
            ? new String[0]
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};
}
