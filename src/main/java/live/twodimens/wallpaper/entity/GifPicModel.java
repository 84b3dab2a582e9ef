package live.twodimens.wallpaper.entity;

import java.io.Serializable;

/**
 * One frame of the GIF editor: an image file.
 */
public class GifPicModel implements Serializable {
    private final String path;

    public GifPicModel(String path, long time) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
