// Stand-in for com.zero.magicshow.a.b.b (photo-filter library, served by no registry): each filter type's
// thumbnail (a plain colour placeholder) and name.
package com.zero.magicshow.a.b;

public class b {
    private static final int[] THUMBNAILS = {android.R.color.white, android.R.color.darker_gray,
            android.R.color.holo_orange_light, android.R.color.holo_blue_light};
    private static final String[] NAMES = {"原图", "黑白", "暖色", "冷色"};

    public static int c(com.zero.magicshow.b.b.c.b filter) {
        return THUMBNAILS[filter.ordinal()];
    }

    public static String b(com.zero.magicshow.b.b.c.b filter) {
        return NAMES[filter.ordinal()];
    }
}
