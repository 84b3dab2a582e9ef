// Stand-in for com.quexin.pickmedialib's file helper (media picker library, served by no registry).
package com.quexin.pickmedialib;

import java.io.File;

public class i {
    /** Makes the folder; true when it exists afterwards. */
    public static boolean b(String dir) {
        File folder = new File(dir);
        return folder.isDirectory() || folder.mkdirs();
    }
}
