// Stand-in for com.zero.magicshow.a.b.c (photo-filter library, served by no registry): the context the
// library works with, set by the app.
package com.zero.magicshow.a.b;

import android.content.Context;

public class c {
    public static Context a;
}
