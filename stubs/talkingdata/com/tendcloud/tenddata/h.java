/* Stand-in for the TalkingData analytics SDK: the one member the sources read, the static d under
 * the SDK's shortened class name h, which holds the application Context the SDK was started with.
 * Nothing starts that SDK here, so d stays null unless the app sets it. */
package com.tendcloud.tenddata;

import android.content.Context;

public class h {
    public static Context d;

    private h() {
    }
}
