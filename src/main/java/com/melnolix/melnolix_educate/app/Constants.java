/*
 * Holds a shared key string for the login flag.
 */
package com.melnolix.melnolix_educate.app;

public class Constants {

    /**
     * 是否登录
     */
    public static String IS_LOGIN = "is_login";
}
