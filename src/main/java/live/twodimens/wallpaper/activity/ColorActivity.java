/*
 * Shows one of ten preset color lists in a two-column grid, chosen by the integer "type" extra
 * that start() places on the intent. Tapping a swatch copies its title text to the clipboard
 * through the App instance and confirms with a toast.
 */
package live.twodimens.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.twodimens.wallpaper.App;
import live.twodimens.wallpaper.ad.AdActivity;
import live.twodimens.wallpaper.adapter.CopyAdapter;
import live.twodimens.wallpaper.entity.ColorListModel;
import live.twodimens.wallpaper.entity.ColorModel;

import sdag.gsfbt.sdfg.R;

public class ColorActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Expected range is 0–9. The default -1, or any other value, matches no case, so the grid
     * stays empty.
     */
    private int type;

    private CopyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_color;
    }


    @Override
    protected void initView() {
        topBar.setTitle("色卡详情");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        // Starts without data; the switch below supplies the list.
        adapter = new CopyAdapter(null);
        rv.setAdapter(adapter);
        // Example: start(context, 3) puts 3 here and the switch shows colors4(), so each type N
        // maps to list N+1.
        type = getIntent().getIntExtra("type", -1);
        switch (type){
            case 0:
                adapter.setList(ColorModel.colors1());
                break;
            case 1:
                adapter.setList(ColorModel.colors2());
                break;
            case 2:
                adapter.setList(ColorModel.colors3());
                break;
            case 3:
                adapter.setList(ColorModel.colors4());
                break;
            case 4:
                adapter.setList(ColorModel.colors5());
                break;
            case 5:
                adapter.setList(ColorModel.colors6());
                break;
            case 6:
                adapter.setList(ColorModel.colors7());
                break;
            case 7:
                adapter.setList(ColorModel.colors8());
                break;
            case 8:
                adapter.setList(ColorModel.colors9());
                break;
            case 9:
                adapter.setList(ColorModel.colors10());
                break;
        }
        adapter.setOnItemClickListener(this::copyColor);
    }

    private void copyColor(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Reads the row at the tapped position from the adapter's current list.
        ColorListModel colorModel = this.adapter.getItem(position);
        // Swatches with a null or empty title are skipped silently, with no copy and no toast.
        if (!TextUtils.isEmpty(colorModel.title)) {
            App.getInstance().copyToClipboard(colorModel.title);
            Toast.makeText(context, "复制成功~", Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the screen for one color list; pass 0–9 as type to get a non-empty grid.
     */
    public static void start(Context context, int type){
        Intent intent = new Intent(context, ColorActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
