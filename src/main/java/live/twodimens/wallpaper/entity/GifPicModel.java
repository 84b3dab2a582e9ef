package live.twodimens.wallpaper.entity;

import java.io.Serializable;

/**
 * One frame of the GIF editor: an image file and the time it was picked.
 */
public class GifPicModel implements Serializable {
    private final String path;
    private final long time;

    public GifPicModel(String path, long time) {
        this.path = path;
        this.time = time;
    }

    public String getPath() {
        return path;
    }
}
