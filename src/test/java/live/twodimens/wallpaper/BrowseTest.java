/*
 * Drives the wallpaper and meme browsing screens under Robolectric and compares what each list
 * binds with slices of DataRepository's catalogues. The helpers share one pattern: click a view,
 * call idle() so queued main-thread work runs, then read the next activity recorded on the
 * application's shadow. Robolectric records starts without launching them, so each target screen
 * is built from the captured intent. tapAndPreview ends most flows: it opens the image preview and
 * returns its url extra for comparison with the tapped item. checkSearch takes an already captured
 * search intent and rebuilds that screen twice, once with the keyword and once with an unmatched
 * word.
 */
package live.twodimens.wallpaper;

import static live.twodimens.wallpaper.TestUi.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import live.twodimens.wallpaper.activity.ImageActivity;
import live.twodimens.wallpaper.activity.MemeActivity;
import live.twodimens.wallpaper.activity.SearchActivity;
import live.twodimens.wallpaper.activity.SearchMemeActivity;
import live.twodimens.wallpaper.entity.DataModel;
import live.twodimens.wallpaper.fragment.MemeFrame;
import live.twodimens.wallpaper.fragment.WallpaperFrame;
import live.twodimens.wallpaper.util.DataRepository;
import sdag.gsfbt.sdfg.R;

/** The wallpaper and meme pages, their categories, searches and previews. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Each call pops the next recorded start from the application's shadow, so repeated calls walk
     * the queue and give null once it is empty; the Enter-key search test relies on that null.
     */
    static Intent started() {
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    /** Taps item `position`; its preview shows full screen, closes on back; returns its url. */
    static String tapAndPreview(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be among the rows bound after setup.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Intent intent = started();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // A nonzero result of masking the window flags with FLAG_FULLSCREEN means the preview
        // window asked for full screen.
        assertTrue((preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        // Back must finish the preview, which isFinishing then confirms.
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
        // Callers compare this extra with the tapped model's content for wallpapers, or its img
        // for memes and keyboard skins.
        return intent.getStringExtra("url");
    }

    static List<?> items(View root, int id) {
        // The list at id must use a BaseQuickAdapter; comparing its bound data with a repository
        // subList checks both the items and their order.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    static Intent tap(View root, int id) {
        // Click, drain the main looper, then return the intent the click started, or null if it
        // started none.
        root.findViewById(id).performClick();
        idle();
        return started();
    }

    private static Intent search(View page, String keyword) {
        ((EditText) page.findViewById(R.id.search)).setText(keyword);
        return tap(page, R.id.qib_search);
    }

    private static View screen(Class<? extends Activity> type, Intent intent) {
        // Setup lays the screen out and idle() lets data posted after setup bind before lists are
        // read. The decor view is returned so ids from both the layout and the top bar resolve.
        View root = Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
        idle();
        return root;
    }

    private static void assertTitle(View root, String title) {
        assertEquals(title, ((QMUITopBarLayout) root.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
    }

    /** The search screen's title, results, empty view, permission dialog and preview. */
    private static void checkSearch(Class<? extends Activity> type, Intent intent, String title,
                                    List<DataModel> expected, String permission) {
        // The intent came from a real tap or key press, so this first confirms which screen it
        // targets.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        assertTitle(root, title);
        // the back arrow is a white icon that shows on the white bar only once tinted
        ImageView back = root.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        // The default tint colour must differ from white; an untinted icon fails here.
        assertNotEquals(Color.WHITE, back.getImageTintList().getDefaultColor());
        assertEquals(expected, items(root, R.id.rv1));
        RecyclerView list = root.findViewById(R.id.rv1);
        // The first tap on row 1 does not preview: it shows a dialog whose yes button requests the
        // given permission. The preview opens only on the second tap, after the permission is
        // granted.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestUi.tapInDialog("是");
        assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(App.getInstance()).grantPermissions(permission);
        assertEquals(expected.get(1).getContent(), tapAndPreview(list, 1));

        // Copying the intent and replacing its "title" extra with a word no entry matches must
        // give an empty list, with the empty-view text shown inside the list.
        View none = screen(type, new Intent(intent).putExtra("title", "无此词"));
        assertTrue(items(none, R.id.rv1).isEmpty());
        assertNotNull(TestUi.withText(none.findViewById(R.id.rv1), "暂无内容"));
    }

    @Test
    public void homePageShowsBannerAndRowsAndPreviews() {
        View page = TestUi.openTab(0, WallpaperFrame.class).getView();
        Banner banner = page.findViewById(R.id.banner);
        // Ten banner pages come from the beauty catalogue starting at index 5: page 0 is index 5
        // and page 9 is index 14.
        assertEquals(10, banner.getRealCount());
        List<DataModel> beauties = DataRepository.getPictures("美女");
        assertEquals(beauties.get(5), banner.getAdapter().getData(0));
        assertEquals(beauties.get(14), banner.getAdapter().getData(9));
        assertEquals(page.findViewById(R.id.indicator), banner.getIndicator());
        // Both home rows show indexes 120 to 149 of their category, 30 items each.
        assertEquals(DataRepository.getPictures("动漫").subList(120, 150), items(page, R.id.rv1));
        List<DataModel> games = DataRepository.getPictures("游戏").subList(120, 150);
        assertEquals(games, items(page, R.id.rv));
        assertEquals(games.get(2).getContent(), tapAndPreview(page.findViewById(R.id.rv), 2));

        // Banner pages are item views of the ViewPager2's inner RecyclerView. getCurrentItem is
        // the adapter position used to find the view holder, and getRealData maps it back to the
        // model shown.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        DataModel shown = (DataModel) banner.getAdapter().getRealData(banner.getCurrentItem());
        assertEquals(shown.getContent(), tapAndPreview(pages, banner.getCurrentItem()));
    }

    @Test
    public void wallpaperSearchFromHomePage() {
        View page = TestUi.openTab(0, WallpaperFrame.class).getView();
        search(page, "");
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        EditText box = page.findViewById(R.id.search);
        box.setText("海边");
        // Enter is sent as a down and an up event, and the assertNull after it checks that the
        // pair started just one search, not one per event.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
        Intent intent = started();
        assertNull(started());
        // Wallpaper search asks for WRITE_EXTERNAL_STORAGE, while the meme search below asks for
        // MANAGE_EXTERNAL_STORAGE.
        checkSearch(SearchActivity.class, intent, "海边壁纸搜索结果", DataRepository.searchWallpapers("海边"),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void homeButtonsOpenEachWallpaperCategory() {
        View page = TestUi.openTab(0, WallpaperFrame.class).getView();
        // The three lists are indexed by type - 1. For example, tv_btn2 sits at index 3, so it
        // must send type 4, title index 3 and the slice of indexes 40 to 99 from its category.
        int[] buttons = {R.id.qib_more, R.id.qib_more2, R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn3, R.id.tv_btn4};
        List<String> titles = Arrays.asList("更多", "更多", "动漫", "爱豆", "人气", "精选");
        List<List<DataModel>> slices = Arrays.asList(DataRepository.getPictures("动漫").subList(150, 250),
                DataRepository.getPictures("游戏").subList(150, 250), DataRepository.getPictures("动漫").subList(150, 250),
                DataRepository.getPictures("女明星").subList(40, 100), DataRepository.getPictures("美女").subList(40, 100),
                DataRepository.getPictures("风景").subList(40, 100));
        for (int type = 1; type <= 6; type++) {
            // Every tap uses the same home page, so each pass pops only the intent its own button
            // started.
            Intent intent = tap(page, buttons[type - 1]);
            assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", 0));
            View root = screen(ImageActivity.class, intent);
            assertTitle(root, titles.get(type - 1));
            assertEquals(slices.get(type - 1), items(root, R.id.rv1));
            RecyclerView list = root.findViewById(R.id.rv1);
            assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
            // Row 4 of the opened grid must preview that slice's fifth item.
            assertEquals(slices.get(type - 1).get(4).getContent(), tapAndPreview(list, 4));
        }
    }

    @Test
    public void memesPageShowsGridsButtonsAndSearch() {
        // Tab 2 hosts MemeFrame.
        View page = TestUi.openTab(2, MemeFrame.class).getView();
        List<DataModel> silly = DataRepository.getMemes("沙雕").subList(0, 40);
        assertEquals(silly, items(page, R.id.rv1));
        assertEquals(DataRepository.getMemes("恶搞").subList(0, 40), items(page, R.id.rv));
        // Meme rows preview the model's img field, not its content as wallpapers do.
        assertEquals(silly.get(3).getImg(), tapAndPreview(page.findViewById(R.id.rv1), 3));
        int[] buttons = {R.id.qib_more, R.id.qib_more2, R.id.qib1, R.id.qib2};
        // Only four buttons exist here; types 5 and 6 of MemeActivity are opened directly in the
        // next test.
        for (int type = 1; type <= 4; type++) {
            Intent intent = tap(page, buttons[type - 1]);
            assertEquals(MemeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", 0));
        }
        search(page, "");
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        checkSearch(SearchMemeActivity.class, search(page, "熊猫"), "熊猫表情搜索结果",
                DataRepository.searchMemes("熊猫"), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void memeCategoriesShowTheirSlices() {
        List<String> titles = Arrays.asList("更多", "更多", "聊天", "斗图", "人气", "精选");
        // The sixth slice comes from the wallpaper catalogue's scenery category, not from the
        // memes.
        List<List<DataModel>> slices = Arrays.asList(DataRepository.getMemes("沙雕").subList(40, 100),
                DataRepository.getMemes("恶搞").subList(40, 100), DataRepository.getMemes("微信").subList(0, 50),
                DataRepository.getMemes("斗图").subList(0, 50), DataRepository.getMemes("美女").subList(40, 100),
                DataRepository.getPictures("风景").subList(40, 100));
        for (int type = 1; type <= 6; type++) {
            // Each screen is opened straight from an intent that carries the type, with no tap.
            View root = screen(MemeActivity.class, new Intent(App.getInstance(), MemeActivity.class).putExtra("type", type));
            assertTitle(root, titles.get(type - 1));
            assertEquals(slices.get(type - 1), items(root, R.id.rv1));
            assertEquals(slices.get(type - 1).get(7).getImg(), tapAndPreview(root.findViewById(R.id.rv1), 7));
        }
    }

    @Test
    public void searchMatchesTitleOrCategoryInCatalogueOrder() {
        // Search keeps catalogue order: 23 seaside hits run from beauty index 2 to scenery index
        // 91. A category name returns that whole category, and wallpaper and meme searches never
        // cross catalogues.
        List<DataModel> seaside = DataRepository.searchWallpapers("海边");
        assertEquals(DataRepository.getPictures("美女").get(2), seaside.get(0));
        assertEquals(DataRepository.getPictures("风景").get(91), seaside.get(22));
        assertEquals(23, seaside.size());
        assertEquals(DataRepository.getPictures("游戏"), DataRepository.searchWallpapers("游戏"));
        assertEquals(DataRepository.getMemes("斗图"), DataRepository.searchMemes("斗图"));
        assertTrue(DataRepository.searchMemes("海边").isEmpty());
        assertTrue(DataRepository.searchWallpapers("熊猫").isEmpty());
    }
}
