// Stand-in for cc.shinichi.library.ImagePreview (image viewer library, served by no registry):
// the builder calls the app makes; O() shows the image in ImagePreviewActivity.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ImagePreview {
    private Context context;
    private String url;

    public static ImagePreview getInstance() {
        return new ImagePreview();
    }

    public ImagePreview K(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview L(String url) {
        this.url = url;
        return this;
    }

    /** A display option of the real viewer that this stand-in does not offer. */
    public ImagePreview M(boolean enabled) {
        return this;
    }

    /** A display option of the real viewer that this stand-in does not offer. */
    public ImagePreview N(boolean enabled) {
        return this;
    }

    public void O() {
        Intent intent = new Intent(context, ImagePreviewActivity.class).putExtra(ImagePreviewActivity.EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
