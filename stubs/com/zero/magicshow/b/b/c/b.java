// Stand-in for com.zero.magicshow.b.b.c.b (photo-filter library, served by no registry): the filter types.
package com.zero.magicshow.b.b.c;

public enum b {
    NONE, GRAY, WARM, COOL
}
