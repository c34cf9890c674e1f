package com.quavedor.shape.util;

import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of cache folders (the image cache shown and cleared in settings).
 */
public class CacheUtils {

    /**
     * Bytes taken by a file or by everything under a folder; 0 when it does not exist.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static long calculateSize(File file) {
        return getFolderSize(file);
    }

    /**
     * A size in bytes as text: "0K" up to a kilobyte, then KB, MB, GB or TB with two decimals.
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Deletes everything under filePath; with deleteThisPath the folder itself goes too. Returns
     * false when the path is empty or something could not be deleted.
     */
    public static boolean deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return true;
        }
        boolean ok = true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    ok &= deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath) {
            ok &= file.delete();
        }
        return ok;
    }

    public static boolean clearDirectory(String filePath, boolean deleteThisPath) {
        return deleteFolderFile(filePath, deleteThisPath);
    }
}
