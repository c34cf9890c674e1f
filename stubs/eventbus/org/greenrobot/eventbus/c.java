/* Stand-in for the EventBus entry points the app calls under obfuscated names (c and c_2 = the bus,
 * j = the subscribe annotation). c_2 does the work. */
package org.greenrobot.eventbus;

/** The event bus under its other obfuscated name: the same bus as c_2. */
public class c {
    /** getDefault */
    public static c_2 a() {
        return c_2.a();
    }
}
