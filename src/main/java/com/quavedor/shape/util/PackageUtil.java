/*
 * Reads package information through the application's PackageManager, which is fetched lazily from
 * ShapeApplication and cached in a static field. getVersionName loads versionName and versionCode
 * together on first use, and tries again while the name is still empty. getVersionCode instead
 * queries a fixed package name through the given context and returns text. isPackageInstalled is
 * an instance method that scans the name of every installed package.
 */
package com.quavedor.shape.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.quavedor.shape.ShapeApplication;

import java.util.ArrayList;
import java.util.List;

public class PackageUtil {
    private static PackageManager packageManager;
    private static String versionName;
    /**
     * -1 until loadVersionInfo succeeds; it is set together with versionName.
     */
    private static int versionCode = -1;
    private static PackageManager getPackageManager() {
        if (packageManager == null) {
            packageManager = ShapeApplication.getInstance().getPackageManager();
        }
        return packageManager;
    }
    public static String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            loadVersionInfo();
        }
        return versionName;
    }
    private static void loadVersionInfo() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    ShapeApplication.getInstance().getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure both fields keep their old values, so getVersionName returns null and
            // tries again on its next call.
            e.printStackTrace();
        }
    }
    /**
     * 判断是否安装某App
     */
    public boolean isPackageInstalled(String packageName) {
        List<PackageInfo> pinfo = getPackageManager().getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            pName.add(pn);
        }
        // Exact, case-sensitive match against the collected names.
        return pName.contains(packageName);
    }
    /**
     * 获取版本号
     *
     * @param context
     * @return 版本号字符串，获取失败时为"-1"
     */
    public static String getVersionCode(Context context) {
        int versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    "com.quavedor.shape", 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Gives "-1" when the fixed package name is not found.
        return String.valueOf(versionCode);
    }
}
