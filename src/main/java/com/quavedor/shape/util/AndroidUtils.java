/*
 * Static Android helpers that read facts about the running app and device: its process name, a
 * manifest meta-data value, the SHA-1 fingerprint of the signing certificate, and a
 * manufacturer_model string. They also convert dp to pixels and dim a window. Each method works
 * only from the Context or Activity it is given. getMetaData forwards to getMetaDataValue, and
 * setBackgroundAlpha forwards to setWindowAlpha.
 */
package com.quavedor.shape.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.util.Locale;

public class AndroidUtils {

    /**
     * @return 获取当前进程的名字
     */
    public static final String getProcessName(Context context) {
        // Scans getRunningAppProcesses for the entry whose pid equals this process's pid and
        // returns its name. While no match is found it sleeps 100 ms and scans again, so it blocks
        // until it can return a non-empty name. An interrupt during the sleep is printed and the
        // loop goes on.
        String processName = null;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        while (true) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }

            //take a rest and again
            try {
                Thread.sleep(100L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * The application's meta-data string under name, e.g. the "UMENG_CHANNEL" channel; null when
     * absent.
     */
    public static String getMetaData(Context context, String name) {
        return getMetaDataValue(context, name);
    }

    /**
     * 获取 Metadata
     *
     * @return meta value
     */
    public static String getMetaDataValue(Context context, String metadata) {
        // Returns null in several cases: the context or its PackageManager is null, the
        // application has no meta-data bundle, the key is absent, or the lookup throws
        // NameNotFoundException. Bundle.getString also gives null for a value stored under another
        // type.
        String value = null;
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                if (applicationInfo.metaData != null) {
                    value = applicationInfo.metaData.getString(metadata);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取当前包的SHA值
     */
    public static String getSignatureSha1(Context context) {
        String sig = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signer's certificate is hashed. Each digest byte becomes two
            // uppercase hex digits followed by a colon, and a single-digit value gets a leading
            // zero. The final substring drops the trailing colon, so bytes 0x0A and 0xFF give
            // "0A:FF:" and then "0A:FF". Any exception leaves the result null.
            Signature signatures = info.signatures[0];
            byte[] cert = signatures.toByteArray();
            byte[] digest = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String appendString = Integer.toHexString(0xFF & digest[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // The logged value still ends with the colon that the next line removes.
            LogUtils.e("SHA1", result);
            sig = result.substring(0, result.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sig;
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Joins the two build fields with an underscore, e.g. manufacturer "Maker" and model "X1"
        // give "Maker_X1".
        String deviceModel = manufacturer + "_" + model;
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = "Unknown";
        }
        return deviceModel;
    }

    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The int cast truncates rather than rounds: at density 2.75, 10 dp gives 27.5 and returns
        // 27.
        return (int) (scale * dpValue);
    }

    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // applyDimension multiplies by the same display density, and the int cast again truncates,
        // so this matches dip2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static void setWindowAlpha(Activity mactivity, float i) {
        // Alpha is the whole window's opacity, from 0 (transparent) to 1 (opaque). Edits to the
        // LayoutParams take effect only when they are passed back through setAttributes, so that
        // call comes last.
        WindowManager.LayoutParams lp = mactivity.getWindow().getAttributes();
        lp.alpha = i;
        mactivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mactivity.getWindow().setAttributes(lp);
    }

    /**
     * Dims the window behind a popup; same as setWindowAlpha.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        setWindowAlpha(activity, alpha);
    }
}
