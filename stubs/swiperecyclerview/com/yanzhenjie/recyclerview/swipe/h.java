/* Stand-in for the swipe-menu RecyclerView library: a swipe menu (its buttons), obfuscated name. */
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class h {
    final List<BaseMenuItem<?>> items = new ArrayList<>();

    /** Adds a button (addMenuItem). */
    public void a(BaseMenuItem<?> item) {
        items.add(item);
    }
}
