package live.twodimens.wallpaper.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One album; its pictures are the PictureModel rows with the same folderName.
 */
public class FolderModel extends LitePalSupport {
    private long id;
    private String folderName;

    public long getId() {
        return id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
