/*
 * Binds one item through each adapter and reads back the view it set: a tint, a drawable's
 * resource id, a background colour or a text. Adapters that have a layout go through
 * onCreateViewHolder and onBindViewHolder. The others get a holder inflated from the layout that
 * holds their views and have convert called directly. The second test moves CheckAdapter's
 * selection and checks which rows show the mark.
 */
package live.twodimens.wallpaper.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zero.magicshow.b.b.c.b;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import live.twodimens.wallpaper.MainActivity;
import live.twodimens.wallpaper.entity.ColorListModel;
import live.twodimens.wallpaper.entity.DataModel;
import live.twodimens.wallpaper.entity.GifPicModel;
import live.twodimens.wallpaper.entity.VideoModel;
import live.twodimens.wallpaper.util.EditorPresets;
import sdag.gsfbt.sdfg.R;

/** The adapters that no screen uses yet bind their items; the selection moves. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * JUnit makes a new test instance per method, so each test inflates views with its own
     * MainActivity as context.
     */
    private final RecyclerView parent = new RecyclerView(Robolectric.setupActivity(MainActivity.class));

    {
        // Without a layout manager, RecyclerView cannot make layout params for views inflated into
        // it, and it throws.
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    }

    private BaseViewHolder bind(BaseQuickAdapter<?, BaseViewHolder> adapter, int position) {
        parent.setAdapter(adapter);
        // Creating and binding by hand binds the given position at once, with no layout pass.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** Adapters built with no layout of their own bind into the layout that has their views. */
    private BaseViewHolder holderOf(BaseQuickAdapter<?, BaseViewHolder> adapter, int layout) {
        parent.setAdapter(adapter);
        // The layout is inflated against a spare FrameLayout with attach false, so its root gets
        // layout params but joins no parent.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layout, new FrameLayout(parent.getContext()), false));
    }

    private static int image(BaseViewHolder holder, int id) {
        return shadowOf(((ImageView) holder.getView(id)).getDrawable()).getCreatedFromResId();
    }

    private static int colour(BaseViewHolder holder, int id) {
        // Throws a ClassCastException when the background is not a plain colour drawable.
        return ((ColorDrawable) holder.getView(id).getBackground()).getColor();
    }

    private static String text(BaseViewHolder holder, int id) {
        return ((TextView) holder.getView(id)).getText().toString();
    }

    @Test
    public void everyAdapterBindsItsItem() {
        assertEquals(new PorterDuffColorFilter(EditorPresets.getCanvasBgColors().get(0), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) bind(new CanvasBgAdapter(), 0).getView(R.id.iv_item2)).getColorFilter());
        // Crop item 0 shows its check icon, while frame item 1 shows its plain icon.
        assertEquals(EditorPresets.getCanvasCrops().get(0).getCheckIcon(), image(bind(new CanvasCropAdapter(), 0), R.id.iv_item));
        assertEquals(EditorPresets.getCanvasFrames().get(1).getIcon(), image(bind(new CanvasFrameAdapter(), 1), R.id.iv_item));
        // The casts unbox the Integer presets so that assertEquals(long, long) is chosen; mixing
        // Integer and int would make the call ambiguous.
        assertEquals((int) EditorPresets.getColors().get(1), colour(bind(new ColorAdapter(), 1), R.id.qiv2_item2));
        assertEquals((int) EditorPresets.getGraffitiColors().get(1), colour(bind(new GraffitiColorAdapter(), 1), R.id.v_item));
        int empty = R.mipmap.ic_empty;
        assertEquals(empty, image(bind(new EditImageTabAdapter(Arrays.asList(empty)), 0), R.id.iv_item));
        assertEquals(com.zero.magicshow.a.b.b.b(b.values()[1]), text(bind(new FilterAdapter(Arrays.asList(b.values())), 1), R.id.tv_item));
        assertEquals(View.VISIBLE, bind(new GifAdapter(Arrays.asList(new GifPicModel("/a.png", 1L))), 0).getView(R.id.iv_item).getVisibility());
        // a name with its type ("mipmap/") overrides the raw type looked up
        assertEquals(empty, image(bind(new StickerAdapter2(Arrays.asList("mipmap/ic_empty")), 0), R.id.iv_item));
        assertEquals("默认字体", text(bind(new TypefaceAdapter(Arrays.asList("默认字体")), 0), R.id.tv_item));
        // The path is not shown as it stands; this adapter shows a fixed label in its place.
        assertEquals("系统字体", text(bind(new TypefaceAdapter2(Arrays.asList("typeface/a.ttf")), 0), R.id.tv_item));
        DrawChildAdapter draw = new DrawChildAdapter();
        ImageDAdapter imageD = new ImageDAdapter();
        DataModel picture = live.twodimens.wallpaper.util.DataRepository.getPictures("风景").get(0);
        draw.setList(Arrays.asList(picture));
        imageD.setList(Arrays.asList(picture));
        // Both adapters bind the first bundled landscape picture and end with ic_empty in their
        // image view.
        assertEquals(empty, image(bind(draw, 0), R.id.img));
        assertEquals(empty, image(bind(imageD, 0), R.id.img));

        ColorChildAdapter colorChild = new ColorChildAdapter();
        BaseViewHolder holder = holderOf(colorChild, R.layout.item_copy);
        colorChild.convert(holder, new ColorListModel("#FF0000", "红"));
        assertEquals(Color.RED, colour(holder, R.id.img));
        FunAdapter fun = new FunAdapter();
        holder = holderOf(fun, R.layout.item_image);
        fun.convert(holder, empty);
        assertEquals(empty, image(holder, R.id.img));
        VideoModel video = new VideoModel();
        video.img = picture.getImg();
        video.title = "片头";
        VideoAdapter videos = new VideoAdapter();
        holder = holderOf(videos, R.layout.item_album);
        videos.convert(holder, video);
        assertEquals("片头", text(holder, R.id.title));
    }

    @Test
    public void checkAdapterMovesSelection() {
        CheckAdapter adapter = new CheckAdapter(Arrays.asList("动漫", "游戏", "极简"));
        assertEquals(View.VISIBLE, bind(adapter, 0).getView(R.id.check).getVisibility());
        assertTrue(adapter.setSelectedPosition(2));
        // Choosing the current position again returns false, and so does 3, one past the last of
        // the three items. Neither call moves the selection from 2.
        assertFalse(adapter.setSelectedPosition(2));
        assertFalse(adapter.setSelectedPosition(3));
        assertEquals(2, adapter.selectedPosition);
        BaseViewHolder third = bind(adapter, 2);
        assertTrue(((TextView) third.getView(R.id.title)).isSelected());
        assertEquals(View.VISIBLE, third.getView(R.id.check).getVisibility());
        // The old row hides its mark with INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, bind(adapter, 0).getView(R.id.check).getVisibility());
    }
}
