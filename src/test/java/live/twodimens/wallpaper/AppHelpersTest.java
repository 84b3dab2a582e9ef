/*
 * Exercises App's clipboard helper and its folder getters under Robolectric: copied text must
 * reach the system clipboard and raise a toast, and each path getter must name an existing
 * directory.
 */
package live.twodimens.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sdag.gsfbt.sdfg.R;

/** App's helpers. */
@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {
    @Test
    public void clipboardAndFoldersWork() {
        App app = App.getInstance();
        app.copyToClipboard("#FF0000");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ShadowToast records the latest toast, so this checks the helper's confirmation text
        // rather than anything drawn.
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());

        assertTrue(new File(app.getCachePath()).isDirectory());
        assertTrue(new File(app.getTempPath()).isDirectory());
        String name = app.getString(R.string.app_name);
        // Pictures and movies paths must end in a folder named after the app_name string resource.
        // The wallpaper path is only checked for a trailing slash.
        assertTrue(app.getPicturesPath().endsWith("/" + name) && new File(app.getPicturesPath()).isDirectory());
        assertTrue(app.getMoviesPath().endsWith("/" + name) && new File(app.getMoviesPath()).isDirectory());
        assertTrue(app.getWallpaperPath().endsWith("/") && new File(app.getWallpaperPath()).isDirectory());
    }
}
