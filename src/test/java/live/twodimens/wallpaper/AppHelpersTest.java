package live.twodimens.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.ImagePreviewActivity;
import live.twodimens.wallpaper.util.DataRepository;
import sdag.gsfbt.sdfg.R;

/** Job 21 (App's helpers) and job 19 (the image preview every screen opens). */
@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {
    @Test
    public void clipboardAndFoldersWork() {
        App app = App.getInstance();
        app.copyToClipboard("#FF0000");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());

        assertTrue(new File(app.getCachePath()).isDirectory());
        assertTrue(new File(app.getTempPath()).isDirectory());
        String name = app.getString(R.string.app_name);
        assertTrue(app.getPicturesPath().endsWith("/" + name) && new File(app.getPicturesPath()).isDirectory());
        assertTrue(app.getMoviesPath().endsWith("/" + name) && new File(app.getMoviesPath()).isDirectory());
        assertTrue(app.getWallpaperPath().endsWith("/") && new File(app.getWallpaperPath()).isDirectory());
    }

    @Test
    public void previewShowsImageAndClosesOnBack() {
        App app = App.getInstance();
        ImagePreview.getInstance().K(app).L(DataRepository.address("0")).M(true).N(true).O();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DataRepository.address("0"), intent.getStringExtra("url"));

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        assertTrue((preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
    }
}
