/*
 * Holds permission name arrays, one pair for reading and writing external storage and one for the
 * camera, to pass to PermissionReq.
 */
package com.melnolix.melnolix_educate.utils.permission;

import android.Manifest;

/**
 * Permission groups to hand to PermissionReq.permissions(...).
 */
public class Permissions {

    public static final String[] STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};
}
