/*
 * Lists font asset paths in item_typeface rows, drawing each label in its own font and tinting the
 * selected row. On a cache miss, convert starts a thread that runs loadTypefaceToView, which reads
 * the asset, stores it in typefaceCache and posts to the main thread to apply it. getTypefaceAt
 * reads that same cache.
 */
package live.twodimens.wallpaper.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdag.gsfbt.sdfg.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    /**
     * Keyed by item string; worker threads write it while the main thread reads it, hence a
     * concurrent map.
     */
    private final Map<String, Typeface> typefaceCache = new ConcurrentHashMap<>();

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
        selectedPosition = 0;
    }

    private void loadTypefaceToView(final String typeName, final TextView textView) {
        // The cache entry is stored before the post, so the handler can read the font back from
        // the cache.
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), typeName);
        typefaceCache.put(typeName, typeface);

        // Apply the loaded typeface on the main thread, unless the view now shows another item
        Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (typeName.equals(textView.getTag())) {
                    textView.setTypeface(typefaceCache.get(typeName));
                }
            }
        }
        ;
        handler.sendEmptyMessage(0);

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tv_item);
        textView.setTag(item);
        int index = item.lastIndexOf(".");
        // For "typeface/Foo.ttf" the last dot is at index 12, giving "typeface/Foo" and then
        // "Foo"; with no dot, only the prefix is removed.
        String name = index > 0 ? item.substring(0, index).replace("typeface/", "") : item.replace("typeface/", "");
        textView.setText(name);
        if (!typefaceCache.containsKey(item)) {
            // This entry is not an asset path; it maps straight to Typeface.DEFAULT.
            if (!item.equals("默认字体")) {
                new Thread(() -> loadTypefaceToView(item, textView)).start();
            } else {
                typefaceCache.put(item, Typeface.DEFAULT);
                textView.setTypeface(typefaceCache.get(item));

            }
        } else {
            textView.setTypeface(typefaceCache.get(item));
        }
        if (selectedPosition == getItemPosition(item)) {
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            textView.setBackgroundColor(0);
        }
    }

    /**
     * Returns null while the font at that position has not yet been loaded into the cache.
     */
    public Typeface getTypefaceAt(int position) {
        return typefaceCache.get(getItem(position));
    }

}
