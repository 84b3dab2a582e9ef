/*
 * Tests the GIF flow: TypeFragment's two buttons, GifEditorActivity's frame list (adding through a
 * content picker, drag reordering, dropping on a delete zone, saving) and WorkActivity's list of
 * works stored through LitePal. Frames are small solid-colour PNGs written with ImageIO into a
 * JUnit temporary folder, so a saved GIF can be decoded and each frame's colour checked at its
 * centre. Native graphics mode makes Bitmap and Canvas do real drawing, which draw() uses.
 */
package live.twodimens.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import live.twodimens.wallpaper.activity.GifEditorActivity;
import live.twodimens.wallpaper.activity.WorkActivity;
import live.twodimens.wallpaper.adapter.GifFrameAdapter;
import live.twodimens.wallpaper.adapter.WorkAdapter;
import live.twodimens.wallpaper.entity.GifPicModel;
import live.twodimens.wallpaper.entity.MyModel;
import live.twodimens.wallpaper.fragment.TypeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import sdag.gsfbt.sdfg.R;

/** TypeFragment's qib1/qib2, the GIF editor and my works. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifWorksTest {
    /**
     * Plain 24-bit RGB without alpha; decoded pixels are masked with 0xFFFFFF before comparing.
     */
    private static final int RED = 0xFF0000, BLUE = 0x0000FF;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String png(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 6; y++) image.setRGB(x, y, rgb);
        // The file is named after the decimal value, so RED gives "16711680.png"; newFile throws
        // if that name exists, so each colour can be made only once per test.
        File file = tmp.newFile(rgb + ".png");
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker that activity launched last with these files. */
    private static void pick(Activity activity, String... paths) {
        ShadowActivity shadow = shadowOf(activity);
        // Precondition: activity has called startActivityForResult with ACTION_GET_CONTENT, and
        // paths is not empty.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The first path becomes the clip's raw uri item and the rest are added as further items,
        // mimicking a multi-select picker.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivering RESULT_OK runs the activity's result handling; the looper is then drained so
        // the frame list updates.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    private static GifEditorActivity editor(Intent intent) {
        return Robolectric.buildActivity(GifEditorActivity.class, intent).setup().get();
    }

    private static Intent editorIntent(String... paths) {
        // A throwaway plain Activity launches the editor through the companion's start method, and
        // the recorded intent is returned for building the real editor.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<GifPicModel> frames = new ArrayList<>();
        for (String path : paths) frames.add(new GifPicModel(path, 0));
        GifEditorActivity.Companion.start(host, frames, 1);
        return shadowOf(host).getNextStartedActivity();
    }

    private static List<String> paths(GifEditorActivity activity) {
        List<String> paths = new ArrayList<>();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Order is read from the adapter's frames, not from views, so it reflects the model right
        // after a move or removal.
        for (GifPicModel frame : ((GifFrameAdapter) rv.getAdapter()).getFrames()) paths.add(frame.getPath());
        return paths;
    }

    /** Long-presses the first frame and drags it by (dx, dy) without letting go. */
    private static void drag(RecyclerView rv, float dx, float dy) {
        View first = rv.getChildAt(0);
        // The press begins at the centre of the first child, in rv's coordinates.
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        TestUi.touch(rv, MotionEvent.ACTION_DOWN, x, y);
        // Holding for one second passes the long-press timeout, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 4; step++) {
            // Four equal steps: dx of 120 moves by 30, 60, 90 and 120, draining between each so
            // intermediate positions are seen.
            TestUi.touch(rv, MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4);
            idle();
        }
    }

    private static void draw(View view) {
        // Renders into an offscreen bitmap of the view's size; a zero width or height would make
        // createBitmap throw.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void typeFragmentButtonsOpenEditorWithPickedImageAndWorks() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TypeFragment fragment = new TypeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        String red = png(RED), blue = png(BLUE);

        fragment.requireView().findViewById(R.id.qib1).performClick();
        idle();
        pick(host, red, blue);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GifEditorActivity.class.getName(), started.getComponent().getClassName());
        // qib1 picks one image: only the first of the two handed back reaches the editor
        assertEquals(List.of(red), paths(editor(started)));

        fragment.requireView().findViewById(R.id.qib2).performClick();
        idle();
        // qib2 only needs to open WorkActivity; no result is delivered.
        assertEquals(WorkActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editorAddsReordersAndSavesFramesInOrderAsGif() throws Exception {
        String red = png(RED), blue = png(BLUE);
        GifEditorActivity activity = editor(editorIntent(red));
        activity.findViewById(R.id.btn_add).performClick();
        pick(activity, blue);
        assertEquals(List.of(red, blue), paths(activity));

        RecyclerView rv = activity.findViewById(R.id.rv);
        // Moving 1.2 item widths right carries the first frame past the second, so the order
        // becomes blue then red.
        drag(rv, rv.getChildAt(0).getWidth() * 1.2f, 0);
        TestUi.touch(rv, MotionEvent.ACTION_UP, 0, 0);
        assertEquals(List.of(blue, red), paths(activity));

        activity.findViewById(R.id.btn_save).performClick();
        // Polls up to 200 times 50 ms, about 10 seconds, for the save to finish the activity.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(activity.isFinishing());
        List<MyModel> works = LitePal.findAll(MyModel.class);
        assertEquals(1, works.size());
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        // The work's img holds the saved GIF path; getNumImages(true) counts every frame, and (4,
        // 3) lies inside the 8x6 image.
        reader.setInput(ImageIO.createImageInputStream(new File(works.get(0).getImg())));
        assertEquals(2, reader.getNumImages(true));
        assertEquals(BLUE, reader.read(0).getRGB(4, 3) & 0xFFFFFF);
        assertEquals(RED, reader.read(1).getRGB(4, 3) & 0xFFFFFF);
    }

    @Test
    public void frameDroppedOnDeleteZoneIsRemovedAndMissingFrameFailsSave() throws Exception {
        String red = png(RED), blue = png(BLUE);
        GifEditorActivity activity = editor(editorIntent(red, blue));
        RecyclerView rv = activity.findViewById(R.id.rv);
        View zone = activity.findViewById(R.id.tv_delete);
        assertEquals(View.GONE, zone.getVisibility());

        // Dragging down by the list height less one item's height brings the frame over the zone,
        // which then shows.
        drag(rv, 0, rv.getHeight() - rv.getChildAt(0).getHeight());
        assertEquals(View.VISIBLE, zone.getVisibility());
        // This draw happens while the frame is still held over the zone.
        draw(rv);
        // released over the zone: the next frame drawn, before the item animates back, removes it
        TestUi.touch(rv, MotionEvent.ACTION_UP, 0, 0);
        draw(rv);
        assertEquals(List.of(blue), paths(activity));
        assertEquals(View.GONE, zone.getVisibility());

        // the last frame's file is gone: saving fails, the editor stays and leaves no broken GIF
        new File(blue).delete();
        activity.findViewById(R.id.btn_save).performClick();
        // Waits for any toast, since a failed save neither finishes the activity nor reports
        // otherwise.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The pictures folder must hold no file ending in .gif after the failed save.
        assertEquals(0, new File(App.getInstance().getPicturesPath()).list((dir, name) -> name.endsWith(".gif")).length);
    }

    @Test
    public void worksShowEmptyViewThenSavedWorksWhichPreviewOnTap() {
        RecyclerView rv = Robolectric.buildActivity(WorkActivity.class).setup().get().findViewById(R.id.rv);
        WorkAdapter adapter = (WorkAdapter) rv.getAdapter();
        assertTrue(adapter.getData().isEmpty());
        // With no saved works, the adapter's empty layout is the list's only child.
        assertEquals(adapter.getEmptyLayout(), rv.getChildAt(0));

        for (String path : new String[]{"/a.gif", "/b.gif"}) {
            MyModel work = new MyModel();
            work.setImg(path);
            work.save();
        }
        // A fresh activity is built so it loads the two works just stored through LitePal.
        WorkActivity activity = Robolectric.buildActivity(WorkActivity.class).setup().get();
        rv = activity.findViewById(R.id.rv);
        idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("cc.shinichi.library.ImagePreviewActivity", preview.getComponent().getClassName());
        // Position 1 previews the second saved path here, passed unchanged as the url extra.
        assertEquals("/b.gif", preview.getStringExtra("url"));
    }
}
