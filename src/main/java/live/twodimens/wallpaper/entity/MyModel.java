package live.twodimens.wallpaper.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved work (a GIF made in the editor), stored by LitePal.
 */
public class MyModel extends LitePalSupport {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
