package com.melnolix.melnolix_educate.utils.permission;

/**
 * PermissionReq calls exactly one of these per answered request.
 */
public interface PermissionResult {

    /**
     * Every requested permission is granted.
     */
    void onGranted();

    /**
     * At least one requested permission was refused.
     */
    void onDenied();
}
