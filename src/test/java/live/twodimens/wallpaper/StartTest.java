/*
 * Starts MainActivity and checks what startup leaves behind: bundled pictures for a category, an
 * empty folder table in LitePal, and four titled tabs, each backed by one pager page.
 */
package live.twodimens.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.zero.magicshow.a.b.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import live.twodimens.wallpaper.entity.FolderModel;
import live.twodimens.wallpaper.util.DataRepository;
import sdag.gsfbt.sdfg.R;

/** The host starts App, then MainActivity with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsFourTabsThatSwitchPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the work posted to the main looper during startup before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        App app = App.getInstance();
        assertSame(app, c.a);
        assertFalse(DataRepository.getPictures("动漫").isEmpty());
        assertTrue(LitePal.findAll(FolderModel.class).isEmpty());

        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        QMUIViewPager pager = activity.findViewById(R.id.pager);
        String[] titles = {"首页", "相册", "表情", "我的"};
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }
        // The pager returns false for a press, so swipes do not move pages; only the tab selection
        // below changes the current item.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        tabs.selectTab(2);
        // The looper is drained so any posted page switch has run before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
    }
}
