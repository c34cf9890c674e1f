/* Stand-in for JSON field-name annotations the app uses under obfuscated names (com.google.gson.a.c_2,
 * com.google.a.a.c_2, com.google.a.a.JsonName). Gson honours them through NamingStrategy below;
 * a plain Gson (Retrofit's converter, new Gson()) ignores them and reads the field names, which the
 * stub server answers, so the entities read that way keep these rather than Gson's @SerializedName. */
package com.google.gson.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Serialized name (obfuscated name): a is the JSON key of the field. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c_2 {
    String a();

    String[] b() default {};
}
