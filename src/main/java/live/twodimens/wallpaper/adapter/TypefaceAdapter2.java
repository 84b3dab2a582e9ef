/*
 * Shows a font picker in item_typeface2 rows. The first row reads a fixed label in the system
 * font, and every other row shows fixed sample text in the font read from its asset path on a new
 * thread. loadSampleTypefaceToView hands the font to the main thread without caching it, so each
 * bind reads the asset again.
 */
package live.twodimens.wallpaper.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import sdag.gsfbt.sdfg.R;

public class TypefaceAdapter2 extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public TypefaceAdapter2(List<String> data) {
        super(R.layout.item_typeface2, data);
    }

    private void loadSampleTypefaceToView(final String typeName, final TextView textView) {
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), typeName);

        // Apply the loaded typeface on the main thread, unless the view now shows another item
        Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (typeName.equals(textView.getTag())) {
                    textView.setTypeface(typeface);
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
        // The position comes from looking up the item's value, not from the holder. Position 0 is
        // therefore the system-font row whatever its string is, and equal entries share one
        // position.
        int position = getItemPosition(item);
        if (position == 0) {
            textView.setText("系统字体");
            textView.setTypeface(Typeface.DEFAULT);
        } else {
            textView.setText("示例文字");
            new Thread(() -> loadSampleTypefaceToView(item, textView)).start();
        }
        // Selection is shown through the view's selected state rather than through a background
        // colour.
        textView.setSelected(position == selectedPosition);
    }

}
