/* Stand-in for JSON field-name annotations the app uses under obfuscated names (com.google.gson.a.c_2,
 * com.google.a.a.c_2, com.google.a.a.JsonName). Gson honours them through NamingStrategy below;
 * a plain Gson (Retrofit's converter, new Gson()) ignores them and reads the field names, which the
 * stub server answers, so the entities read that way keep these rather than Gson's @SerializedName. */
package com.google.gson.a;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * A Gson field naming strategy that reads the JSON key from c_2, com.google.a.a.c_2 or JsonName
 * (fields with @SerializedName keep theirs; others keep their own name). Use it as
 * new GsonBuilder().setFieldNamingStrategy(NamingStrategy.INSTANCE).
 */
public final class NamingStrategy implements FieldNamingStrategy {
    public static final NamingStrategy INSTANCE = new NamingStrategy();

    @Override
    public String translateName(Field f) {
        c_2 a = f.getAnnotation(c_2.class);
        if (a != null) {
            return a.a();
        }
        com.google.a.a.c_2 b = f.getAnnotation(com.google.a.a.c_2.class);
        if (b != null) {
            return b.a();
        }
        com.google.a.a.JsonName n = f.getAnnotation(com.google.a.a.JsonName.class);
        if (n != null) {
            return n.value();
        }
        return f.getName();
    }
}
