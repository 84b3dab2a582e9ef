/*
 * Reads all MyModel rows once, in initView, so a work saved later shows up only when the screen is
 * created again. A tap passes that row's img through the ImagePreview builder chain.
 */
package live.twodimens.wallpaper.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.twodimens.wallpaper.ad.AdActivity;
import live.twodimens.wallpaper.adapter.WorkAdapter;
import live.twodimens.wallpaper.entity.MyModel;

import org.litepal.LitePal;

import sdag.gsfbt.sdfg.R;

/**
 * Grid of the GIFs saved from the editor; a tap previews one.
 */
public class WorkActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("我的作品");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        WorkAdapter adapter = new WorkAdapter();
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view);
        // findAll runs one LitePal query on the UI thread; the list isn't refreshed on return to
        // this screen.
        adapter.setList(LitePal.findAll(MyModel.class));
        // position indexes the adapter's current list, so getItem(position) is the work that was
        // tapped.
        adapter.setOnItemClickListener((a, view, position) -> ImagePreview.getInstance()
                .K(context)
                .L(adapter.getItem(position).getImg())
                .M(true)
                .N(true)
                .O());
    }
}
