package live.twodimens.wallpaper.entity;

/**
 * One catalogue item: a wallpaper or a meme, with its thumbnail and full image addresses.
 */
public class DataModel {
    private final String category;
    private final String title;
    private final String img;
    private final String content;

    public DataModel(String category, String title, String img, String content) {
        this.category = category;
        this.title = title;
        this.img = img;
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The thumbnail address.
     */
    public String getImg() {
        return img;
    }

    /**
     * The full image address.
     */
    public String getContent() {
        return content;
    }
}
