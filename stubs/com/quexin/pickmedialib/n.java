// Stand-in for com.quexin.pickmedialib's picker result (media picker library, served by no registry).
package com.quexin.pickmedialib;

import java.util.List;

public class n {
    private final List<k> items;

    n(List<k> items) {
        this.items = items;
    }

    /** True when something was picked. */
    public boolean d() {
        return !items.isEmpty();
    }

    public List<k> c() {
        return items;
    }
}
