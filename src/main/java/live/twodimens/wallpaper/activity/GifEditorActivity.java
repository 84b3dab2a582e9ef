/*
 * Lets the user arrange a GIF's frames in a three-column grid and write them out as one animated
 * file. Frames arrive through Companion.start as a serializable list and go into a
 * GifFrameAdapter, and picked images are appended when the picker result comes back. The adapter
 * calls back into this screen while a frame is dragged, so the delete strip can show and change
 * its tint. Saving copies the frame list, encodes it on a worker thread, then on the UI thread
 * records the file as a MyModel row and closes the screen.
 */
package live.twodimens.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.k;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import live.twodimens.wallpaper.App;
import live.twodimens.wallpaper.ad.AdActivity;
import live.twodimens.wallpaper.adapter.GifFrameAdapter;
import live.twodimens.wallpaper.entity.GifPicModel;
import live.twodimens.wallpaper.entity.MyModel;

import sdag.gsfbt.sdfg.R;

/**
 * Orders, adds and deletes frames, then saves them as an animated GIF recorded as a work.
 */
public class GifEditorActivity extends AdActivity implements GifFrameAdapter.OnFrameActionListener {
    /**
     * Static holder, so callers can write GifEditorActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();
    private GifFrameAdapter adapter;
    /**
     * Visible only while a frame is being dragged; its alpha shows whether the finger is over it.
     */
    private TextView deleteZone;
    /**
     * Registered in initView, before the activity is started, as registerForActivityResult
     * requires.
     */
    private ActivityResultLauncher<m> mediaLauncher;

    public static final class Companion {
        /**
         * The extra keys here must match the ones read back in initView. The list travels as a
         * Serializable, which works because both ArrayList and GifPicModel are Serializable.
         */
        public void start(Context context, ArrayList<GifPicModel> frames, int type) {
            Intent intent = new Intent(context, GifEditorActivity.class);
            intent.putExtra("frames", frames);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gif_editor;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("GIF编辑");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        deleteZone = findViewById(R.id.tv_delete);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // Unchecked cast of the list that Companion.start stored under "frames"; a launch without
        // that extra hands the adapter null.
        adapter = new GifFrameAdapter(context, (ArrayList<GifPicModel>) getIntent().getSerializableExtra("frames"));
        rv.setAdapter(adapter);
        adapter.setupRecyclerView(rv);
        adapter.setListener(this);
        // The picker's result is delivered to onMediaPicked.
        mediaLauncher = registerForActivityResult(new PickerMediaContract(), this::onMediaPicked);
        findViewById(R.id.btn_add).setOnClickListener(v -> mediaLauncher.launch(new m().g().f(50)));
        findViewById(R.id.btn_save).setOnClickListener(v -> saveGif());
    }

    private void onMediaPicked(n result) {
        // Frames are added only when result.d() is true. Each item's c() becomes a new frame's
        // path, and all picked frames go to the adapter in a single addFrames call.
        if (result.d()) {
            ArrayList<GifPicModel> picked = new ArrayList<>();
            for (k item : result.c()) {
                picked.add(new GifPicModel(item.c(), System.currentTimeMillis()));
            }
            adapter.addFrames(picked);
        }
    }

    private void saveGif() {
        // Copying the list means later edits in the adapter can't change the list the worker
        // thread is encoding.
        ArrayList<GifPicModel> frames = new ArrayList<>(adapter.getFrames());
        // With no frames, a toast is shown and the loading dialog never opens.
        if (frames.isEmpty()) {
            Toast.makeText(context, "请先添加图片", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("保存中");
        // The current time in milliseconds goes into the file name, so each save writes a new file
        // in the app's pictures folder.
        String path = App.getInstance().getPicturesPath() + "/gif_" + System.currentTimeMillis() + ".gif";
        // Decoding and encoding run off the main thread. The result comes back through
        // runOnUiThread because hideLoading, Toast and finish must run on the UI thread.
        new Thread(() -> {
            boolean saved = encodeGif(frames, path);
            runOnUiThread(() -> onGifSaved(saved, path));
        }).start();
    }

    /**
     * Every frame is scaled to the first frame's size and shown for half a second, looping forever.
     */
    private static boolean encodeGif(List<GifPicModel> frames, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            // The first frame sets the canvas size. If it decodes to 720x1280, every later frame
            // is scaled to 720x1280 whatever its own size, and frame 0 is decoded a second time in
            // the loop.
            Bitmap first = BitmapFactory.decodeFile(frames.get(0).getPath());
            int width = first.getWidth();
            int height = first.getHeight();
            GifEncoder encoder = new GifEncoder(out, width, height, 0);
            ImageOptions options = new ImageOptions().setDelay(500, TimeUnit.MILLISECONDS);
            // One buffer of width*height ARGB ints is reused. Each frame overwrites all of it,
            // because every scaled bitmap has exactly that size and is read with stride width.
            int[] pixels = new int[width * height];
            for (GifPicModel frame : frames) {
                Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(frame.getPath()), width, height, true);
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                encoder.addImage(pixels, width, options);
            }
            encoder.finishEncoding();
            return true;
        } catch (Exception e) {
            new File(path).delete();
            return false;
        }
    }

    private void onGifSaved(boolean saved, String path) {
        hideLoading();
        if (!saved) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        MyModel model = new MyModel();
        model.setImg(path);
        // This row is what WorkActivity reads to list saved works.
        model.save();
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onDragStateChanged(boolean active) {
        // The delete strip takes up no layout space when no drag is active.
        deleteZone.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, ArrayList<GifPicModel> frames) {
    }

    @Override
    public void onOverDeleteZone(boolean over) {
        // Same colour in both cases: full alpha (0xFF) while a dragged frame is over the strip,
        // half alpha (0x80) otherwise.
        deleteZone.setBackgroundColor(over ? 0xFFE53935 : 0x80E53935);
    }
}
