package live.twodimens.wallpaper.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One picture file saved into an album, keyed by the album's name.
 */
public class PictureModel extends LitePalSupport {
    private String folderName;
    private String picPath;

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
