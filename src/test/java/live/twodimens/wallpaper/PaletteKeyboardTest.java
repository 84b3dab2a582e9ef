/*
 * Covers the colour cards in ColorFragment, the palette screen for each type and the keyboard-skin
 * lists in TypeFragment, reusing BrowseTest's list, tap and preview helpers. Fragments are
 * attached to a bare AppCompatActivity, and copies are checked by reading the clipboard's primary
 * clip.
 */
package live.twodimens.wallpaper;

import static live.twodimens.wallpaper.BrowseTest.items;
import static live.twodimens.wallpaper.BrowseTest.tap;
import static live.twodimens.wallpaper.BrowseTest.tapAndPreview;
import static live.twodimens.wallpaper.TestUi.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import live.twodimens.wallpaper.activity.ColorActivity;
import live.twodimens.wallpaper.entity.ColorListModel;
import live.twodimens.wallpaper.entity.KeyboardModel;
import live.twodimens.wallpaper.fragment.ColorFragment;
import live.twodimens.wallpaper.fragment.TypeFragment;
import sdag.gsfbt.sdfg.R;

/** Colour cards, palettes and keyboard skins. */
@RunWith(RobolectricTestRunner.class)
public class PaletteKeyboardTest {
    private static View host(Fragment page) {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // commitNow attaches the fragment at once; idle() then runs posted work so lists are bound
        // before the view is returned.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        return page.getView();
    }

    private static String copied() {
        // Text of the primary clip's first item; with nothing copied getPrimaryClip gives null and
        // this throws.
        return App.getInstance().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static View item(View root, int list, int position) {
        // position must already be laid out, or the view holder is null.
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void colourCardsCopySwatchAndOpenPalettes() {
        View root = host(new ColorFragment());
        assertEquals(10, items(root, R.id.rv).size());
        View card = item(root, R.id.rv, 1);
        assertEquals("杏黄", ((TextView) card.findViewById(R.id.title3)).getText().toString());
        // Tapping card 1's img3 swatch copies the name its title3 shows.
        card.findViewById(R.id.img3).performClick();
        idle();
        assertEquals("杏黄", copied());
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4};
        for (int type = 1; type <= 4; type++) {
            Intent intent = tap(root, buttons[type - 1]);
            assertEquals(ColorActivity.class.getName(), intent.getComponent().getClassName());
            // Defaulting to -1 keeps a missing extra from passing as any expected type.
            assertEquals(type, intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void paletteScreenShowsEachTypeAndCopiesNames() {
        String[] first = {"大红", "鹅黄", "嫩绿", "蔚蓝", "紫色", "精白", "黑色", "棕色", "粉红", "青翠"};
        // Types 0 to 9 each open on the first name listed for them, so type 3 starts with
        // first[3]; type 10 must give an empty list.
        for (int type = 0; type <= 10; type++) {
            Activity screen = Robolectric.buildActivity(ColorActivity.class,
                    new Intent(App.getInstance(), ColorActivity.class).putExtra("type", type)).setup().get();
            idle();
            View root = screen.getWindow().getDecorView();
            List<?> swatches = items(root, R.id.rv);
            if (type == 10) {
                assertTrue(swatches.isEmpty());
                continue;
            }
            assertEquals(first[type], ((ColorListModel) swatches.get(0)).title);
            // Palettes lay out in two columns.
            assertEquals(2, ((GridLayoutManager) ((RecyclerView) root.findViewById(R.id.rv)).getLayoutManager()).getSpanCount());
            item(root, R.id.rv, 2).performClick();
            assertEquals(((ColorListModel) swatches.get(2)).title, copied());
            assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void keyboardSkinsSwitchTabsAndPreview() {
        View root = host(new TypeFragment());
        List<String> all = KeyboardModel.getData();
        // The skin list is split: its first eight go to rv1, the rest to rv.
        assertEquals(all.subList(0, 8), items(root, R.id.rv1));
        assertEquals(all.subList(8, all.size()), items(root, R.id.rv));
        assertEquals(all.get(1), tapAndPreview(root.findViewById(R.id.rv1), 1));

        List<List<String>> tabs = List.of(all.subList(8, all.size()), KeyboardModel.getData2(),
                KeyboardModel.getData3(), KeyboardModel.getData4(), KeyboardModel.getData5());
        // Tabs go 1 to 4 and then 0, so the last pass proves tab 0 brings back the rest of getData
        // after the other tabs replaced it.
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            item(root, R.id.checkList, tab).performClick();
            idle();
            assertEquals(tabs.get(tab), items(root, R.id.rv));
        }

        // As in the search screens, the first tap raises a permission dialog instead of
        // previewing.
        item(root, R.id.rv, 1).performClick();
        TestUi.tapInDialog("是");
        Activity host = (Activity) root.getContext();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 1 of rv is index 9 of the full list, since rv starts at index 8.
        assertEquals(all.get(9), tapAndPreview(root.findViewById(R.id.rv), 1));
    }
}
