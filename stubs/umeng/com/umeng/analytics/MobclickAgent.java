/* Stand-in for the umeng analytics SDK's MobclickAgent (page and session counting):
 * onResume/onPause with the activity, onPageStart/onPageEnd with the page's name. Accepts the calls
 * and records nothing. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
