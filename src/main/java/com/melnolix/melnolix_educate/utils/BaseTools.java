package com.melnolix.melnolix_educate.utils;

import android.text.TextUtils;

public class BaseTools {

    /**
     * A mainland mobile number: 11 digits starting with 1. Otherwise toasts and returns false, as
     * the forms rely on this toast.
     */
    public static boolean isPhone(String phone) {
        // matches needs the whole string, so spaces or a +86 prefix fail.
        if (!TextUtils.isEmpty(phone) && phone.matches("1\\d{10}")) {
            return true;
        }
        ToastUtil.showToast("请输入正确的手机号");
        return false;
    }
}
