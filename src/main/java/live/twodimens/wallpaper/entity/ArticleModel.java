/*
 * Serializable holder for an article's title, description, image and link; public fields allow
 * direct edits after construction.
 */
package live.twodimens.wallpaper.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;
    public String des;
    public String img1;
    public String url;

    /**
     * Leaves des null, so readers must allow for a missing description.
     */
    public ArticleModel(String title,String img1,String url){
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }
    public ArticleModel(String title,String des,String img1,String url){
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}
