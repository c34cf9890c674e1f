package com.quavedor.shape.util;

import android.text.TextUtils;

/**
 * A user is signed in while a token is stored under "user_token" (login stores it, logout
 * removes it).
 */
public class LoginUtils {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(SpUtils.getString("user_token", ""));
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }
}
