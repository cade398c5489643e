/*
 * Wraps the private preference file "jz", so every SpUtil instance, in any screen, reads and
 * writes the same values. Setters use apply, so a new value can be read at once while the disk
 * write happens later. Getters fall back to false, 0 or an empty string when a key has never been
 * written.
 */
package com.lanbemex.jz.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    private final SharedPreferences sp;

    public SpUtil(Context context) {
        sp = context.getSharedPreferences("jz", Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public void setLogin(boolean login) {
        sp.edit().putBoolean("login", login).apply();
    }

    public int getUserId() {
        return sp.getInt("userId", 0);
    }

    public void setUserId(int userId) {
        sp.edit().putInt("userId", userId).apply();
    }

    public void setUsername(String username) {
        sp.edit().putString("username", username).apply();
    }

    public String getAddress() {
        return sp.getString("address", "");
    }

    public boolean isFirstOpen() {
        return sp.getBoolean("firstOpen", false);
    }

    public void setFirstOpen(boolean firstOpen) {
        sp.edit().putBoolean("firstOpen", firstOpen).apply();
    }

    public void setisRead(int isRead) {
        sp.edit().putInt("isRead", isRead).apply();
    }
}
