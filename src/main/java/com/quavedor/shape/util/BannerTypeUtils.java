/*
 * Maps a banner type code, given as text, to a fixed screen name; null and any code not listed
 * give an empty string, so callers never get null.
 */
package com.quavedor.shape.util;

/**
 * The name of the screen a banner's type code opens, as reported to tracking.
 */
public class BannerTypeUtils {

    public static String toTypeName(String type) {
        if (type == null) {
            return "";
        }
        // Several codes share one name: "1" to "4", "7", "8" and "12" give the same result, while
        // "6" is not listed and falls to the default.
        switch (type) {
            case "0":
                return "首页";
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
            case "12":
                return "动态详情页";
            case "5":
                return "关注和粉丝列表";
            case "9":
            case "10":
            case "11":
                return "计划详情页";
            case "13":
                return "网页";
            case "14":
                return "签到报告";
            case "15":
                return "课程介绍页";
            case "16":
                return "用户详情页";
            default:
                return "";
        }
    }
}
