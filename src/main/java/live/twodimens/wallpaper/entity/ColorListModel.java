/*
 * Mutable pair of an image string and a title, both public and set by the constructor.
 */
package live.twodimens.wallpaper.entity;

public class ColorListModel {
    public ColorListModel(String img,String title){
        this.img = img;
        this.title = title;
    }
    public String img;
    public String title;
}
