/*
 * Opens the first tab, taps tv_btn2 and checks that ImageActivity starts. It then calls onLazyLoad
 * again, as when the page is shown anew, and checks that no second activity starts, so the stored
 * action runs only once.
 */
package live.twodimens.wallpaper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import live.twodimens.wallpaper.App;
import live.twodimens.wallpaper.TestUi;
import live.twodimens.wallpaper.activity.ImageActivity;
import sdag.gsfbt.sdfg.R;

/** The pending flow: a tap passes the ad stand-in, then its stored action runs once. */
@RunWith(RobolectricTestRunner.class)
public class PendingFlowTest {
    @Test
    public void storedActionRunsOnce() {
        WallpaperFrame page = TestUi.openTab(0, WallpaperFrame.class);
        page.getView().findViewById(R.id.tv_btn2).performClick();
        TestUi.idle();
        assertEquals(ImageActivity.class.getName(),
                shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());

        page.onLazyLoad();
        TestUi.idle();
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
