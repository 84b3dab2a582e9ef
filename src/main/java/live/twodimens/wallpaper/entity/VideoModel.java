/*
 * A plain holder for an image and a title, set directly through public fields.
 */
package live.twodimens.wallpaper.entity;

public class VideoModel {
    public String img;
    public String title;
}
