package live.twodimens.wallpaper.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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
import sdag.gsfbt.sdfg.R;

/** Job 20: the adapters that no screen uses yet bind their layouts; the selection moves. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final RecyclerView parent = new RecyclerView(Robolectric.setupActivity(MainActivity.class));

    {
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    }

    private BaseViewHolder bind(BaseQuickAdapter<?, BaseViewHolder> adapter, int position) {
        parent.setAdapter(adapter);
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** Adapters built with no layout of their own bind into the layout that has their views. */
    private BaseViewHolder holderOf(BaseQuickAdapter<?, BaseViewHolder> adapter, int layout) {
        parent.setAdapter(adapter);
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layout, new FrameLayout(parent.getContext()), false));
    }

    @Test
    public void everyAdapterBindsItsLayout() {
        bind(new CanvasBgAdapter(), 0);
        bind(new CanvasCropAdapter(), 0);
        bind(new CanvasFrameAdapter(), 0);
        bind(new ColorAdapter(), 0);
        bind(new GraffitiColorAdapter(), 0);
        bind(new EditImageTabAdapter(Arrays.asList(R.mipmap.ic_empty)), 0);
        bind(new FilterAdapter(Arrays.asList(b.values())), 1);
        bind(new GifAdapter(Arrays.asList(new GifPicModel("/sdcard/a.png", 1L))), 0);
        bind(new StickerAdapter2(Arrays.asList("sticker")), 0);
        bind(new TypefaceAdapter(Arrays.asList("默认字体")), 0);
        bind(new TypefaceAdapter2(Arrays.asList("typeface/a.ttf")), 0);
        DrawChildAdapter draw = new DrawChildAdapter();
        ImageDAdapter imageD = new ImageDAdapter();
        DataModel picture = live.twodimens.wallpaper.util.DataRepository.getPictures("风景").get(0);
        draw.setList(Arrays.asList(picture));
        imageD.setList(Arrays.asList(picture));
        bind(draw, 0);
        bind(imageD, 0);

        ColorChildAdapter colorChild = new ColorChildAdapter();
        colorChild.convert(holderOf(colorChild, R.layout.item_copy), new ColorListModel("#FF0000", "红"));
        FunAdapter fun = new FunAdapter();
        fun.convert(holderOf(fun, R.layout.item_image), R.mipmap.ic_empty);
        VideoModel video = new VideoModel();
        video.img = picture.getImg();
        video.title = "片头";
        VideoAdapter videos = new VideoAdapter();
        videos.convert(holderOf(videos, R.layout.item_album), video);
    }

    @Test
    public void checkAdapterMovesSelection() {
        CheckAdapter adapter = new CheckAdapter(Arrays.asList("动漫", "游戏", "极简"));
        assertEquals(View.VISIBLE, bind(adapter, 0).getView(R.id.check).getVisibility());
        assertTrue(adapter.setSelectedPosition(2));
        assertFalse(adapter.setSelectedPosition(2));
        assertFalse(adapter.setSelectedPosition(3));
        assertEquals(2, adapter.selectedPosition);
        BaseViewHolder third = bind(adapter, 2);
        assertTrue(((TextView) third.getView(R.id.title)).isSelected());
        assertEquals(View.VISIBLE, third.getView(R.id.check).getVisibility());
        assertEquals(View.INVISIBLE, bind(adapter, 0).getView(R.id.check).getVisibility());
    }
}
