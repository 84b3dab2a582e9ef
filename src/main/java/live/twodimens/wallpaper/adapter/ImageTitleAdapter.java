/*
 * Feeds a banner carousel with DataModel entries. onCreateHolder inflates banner_image_title for
 * each page, ImageTitleHolder keeps a reference to its img view, and onBindView loads the entry's
 * getContent() value into that view. Unlike the list adapters beside it, this one reads
 * getContent() rather than getImg() and sets no placeholder.
 */
package live.twodimens.wallpaper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import live.twodimens.wallpaper.entity.DataModel;

import sdag.gsfbt.sdfg.R;

public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.ImageTitleHolder> {

    public ImageTitleAdapter(List<DataModel> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageTitleHolder holder, DataModel data, int position, int size) {
        // Skipping both the memory cache and the disk cache means every bind, including a page
        // that scrolls back into view, fetches and decodes the image anew.
        Glide.with(holder.itemView)
                .load(data.getContent())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title, parent, false));
    }

    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.img);
        }
    }

}
