/* Stand-in for the EventBus entry points the app calls under obfuscated names (c_2 = the bus,
 * j = the subscribe annotation). c_2 does the work. */
package org.greenrobot.eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Subscribe (obfuscated name): a method c_2 delivers events of its parameter type to. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface j {
    /** thread mode */
    ThreadMode a() default ThreadMode.POSTING;
}
