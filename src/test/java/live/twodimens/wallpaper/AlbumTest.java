/*
 * Robolectric tests that drive the album tab through its views. They add albums through the name
 * dialog, check order and per-album picture counts, and delete an album by long press. They also
 * open an album, pick two files, and preview one. Pictures are written straight to LitePal by
 * savePicture, so counts depend only on a matching folderName.
 */
package live.twodimens.wallpaper;

import static live.twodimens.wallpaper.TestUi.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cc.shinichi.library.ImagePreviewActivity;
import live.twodimens.wallpaper.activity.AlbumPhotoActivity;
import live.twodimens.wallpaper.adapter.AlbumAdapter;
import live.twodimens.wallpaper.adapter.PictureAdapter;
import live.twodimens.wallpaper.entity.FolderModel;
import live.twodimens.wallpaper.entity.PictureModel;
import live.twodimens.wallpaper.fragment.AlbumFragment;
import sdag.gsfbt.sdfg.R;

/** Albums and the pictures kept in each. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private static void addAlbum(AlbumFragment page, String name) {
        page.getView().findViewById(R.id.qib_add).performClick();
        // Idling lets the dialog actually show before ShadowDialog.getLatestDialog is read.
        idle();
        // Takes the first EditText found in the dialog's view tree.
        EditText field = (EditText) TestUi.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof EditText);
        field.setText(name);
        TestUi.tapInDialog("确定");
    }

    /**
     * Stores a picture row directly, bypassing the UI; no file needs to exist at the path.
     */
    private static void savePicture(String album, String path) {
        PictureModel picture = new PictureModel();
        picture.setFolderName(album);
        picture.setPicPath(path);
        picture.save();
    }

    @Test
    public void albumsAreAddedNewestFirstCountedAndDeleted() {
        AlbumFragment page = TestUi.openTab(1, AlbumFragment.class);
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        AlbumAdapter adapter = (AlbumAdapter) rv.getAdapter();
        // A fresh database has no albums, so the adapter starts with its empty view.
        assertTrue(adapter.hasEmptyView());

        addAlbum(page, "旅行");
        addAlbum(page, "家人");
        savePicture("家人", "/sdcard/a.png");
        savePicture("家人", "/sdcard/b.png");
        // Calling onResume by hand re-runs whatever the page does on resume, because the pictures
        // were saved outside it; the count checks below rely on this.
        page.onResume();
        idle();
        // 家人 was added last and is at position 0, so the newest album comes first.
        assertEquals("家人", adapter.getItem(0).getFolderName());
        assertEquals("旅行", adapter.getItem(1).getFolderName());
        // Measure and layout create the view holders; without them
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // 家人 has the two pictures saved above, and 旅行 has none.
        assertEquals("2", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.num)).getText());
        assertEquals("0", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.num)).getText());

        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        TestUi.touch(row, MotionEvent.ACTION_DOWN, 5, 5);
        // Holding the press for a second passes the long-press timeout, so the up event doesn't
        // count as a click; the next line checks that no album was opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestUi.touch(row, MotionEvent.ACTION_UP, 5, 5);
        idle();
        assertNull(shadowOf(page.requireActivity()).getNextStartedActivity());
        TestUi.tapInDialog("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, adapter.getData().size());
        assertEquals("旅行", LitePal.findAll(FolderModel.class).get(0).getFolderName());
        assertEquals(1, LitePal.findAll(FolderModel.class).size());
        // Deleting an album also removes its PictureModel rows.
        assertTrue(LitePal.where("folderName=?", "家人").find(PictureModel.class).isEmpty());
    }

    @Test
    public void albumShowsOnlyItsOwnPicturesAndAddsPicked() throws Exception {
        AlbumFragment page = TestUi.openTab(1, AlbumFragment.class);
        addAlbum(page, "旅行");
        // A picture filed under a different album, which must not show in 旅行.
        savePicture("家人", "/sdcard/other.png");
        RecyclerView albums = page.getView().findViewById(R.id.rv);
        albums.measure(0, 0);
        albums.layout(0, 0, 1080, 1920);
        // 旅行 is the only album, so position 0 opens it.
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent open = shadowOf(page.requireActivity()).getNextStartedActivity();

        AlbumPhotoActivity album = Robolectric.buildActivity(AlbumPhotoActivity.class, open).setup().get();
        assertEquals("旅行", album.<com.qmuiteam.qmui.widget.QMUITopBarLayout>findViewById(R.id.topBar)
                .getTopBar().getTitle().toString());
        PictureAdapter pictures = (PictureAdapter) ((RecyclerView) album.findViewById(R.id.rv)).getAdapter();
        assertTrue(pictures.getData().isEmpty());

        album.findViewById(R.id.qib_choice).performClick();
        ShadowActivity shadow = shadowOf(album);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        File one = File.createTempFile("one", ".png");
        File two = File.createTempFile("two", ".png");
        // Only one file gets content and the other stays empty, yet both are added below.
        Files.write(one.toPath(), new byte[]{1});
        Intent picked = new Intent();
        // A multi-item ClipData carries both picked files in one result.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(one));
        clip.addItem(new ClipData.Item(Uri.fromFile(two)));
        picked.setClipData(clip);
        shadow.receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
        assertEquals(2, pictures.getData().size());
        // Pictures keep the order of the clip items.
        assertEquals(one.getPath(), pictures.getItem(0).getPicPath());
        assertEquals(2, LitePal.where("folderName=?", "旅行").find(PictureModel.class).size());

        RecyclerView grid = album.findViewById(R.id.rv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadow.getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Position 1 is the second picked file, and its path reaches the preview as the "url"
        // extra.
        assertEquals(two.getPath(), preview.getStringExtra("url"));
    }
}
