// Stand-in for com.quexin.pickmedialib's picked item (media picker library, served by no registry).
package com.quexin.pickmedialib;

public class k {
    private final String path;

    k(String path) {
        this.path = path;
    }

    /** The item's file path. */
    public String c() {
        return path;
    }
}
