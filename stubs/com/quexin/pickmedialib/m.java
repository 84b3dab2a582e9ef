// Stand-in for com.quexin.pickmedialib's picker options (media picker library, served by no registry).
package com.quexin.pickmedialib;

public class m {
    String type = "*/*";
    int max = 1;

    /** Images only. */
    public m g() {
        type = "image/*";
        return this;
    }

    /** At most this many items. */
    public m f(int max) {
        this.max = max;
        return this;
    }

    /** A grid option of the real picker screen; the system picker has none. */
    public m h(int value) {
        return this;
    }
}
