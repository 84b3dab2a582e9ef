package live.twodimens.wallpaper.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import live.twodimens.wallpaper.App;
import live.twodimens.wallpaper.entity.DataModel;

/**
 * The bundled catalogue (assets/catalogue.txt): a line "kind,category" (kind w wallpaper, m meme) starts
 * a category, then one item a line: title, thumbnail and full image, the two images relative to {@link #BASE}.
 * Every getter returns a new list in catalogue order.
 */
public class DataRepository {
    public static final String BASE = "file:///android_asset/pic/";
    private static final List<DataModel> wallpapers = new ArrayList<>();
    private static final List<DataModel> memes = new ArrayList<>();

    public void init(App app) {
        // Read once; a second call keeps the lists as they are.
        if (!wallpapers.isEmpty() || !memes.isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                app.getAssets().open("catalogue.txt"), StandardCharsets.UTF_8))) {
            String line;
            String[] category = null;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split(",");
                if (f.length == 2) {
                    category = f;
                } else if (f.length == 3) {
                    DataModel model = new DataModel(category[1], f[0], address(f[1]), address(f[2]));
                    ("m".equals(category[0]) ? memes : wallpapers).add(model);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("catalogue.txt unreadable", e);
        }
    }

    public static String address(String name) {
        return BASE + name + ".png";
    }

    public static List<DataModel> getPictures(String category) {
        return inCategory(wallpapers, category);
    }

    public static List<DataModel> getMemes(String category) {
        return inCategory(memes, category);
    }

    /**
     * Wallpapers whose title or category contains kw.
     */
    public static List<DataModel> searchWallpapers(String kw) {
        return search(wallpapers, kw);
    }

    public static List<DataModel> searchMemes(String kw) {
        return search(memes, kw);
    }

    private static List<DataModel> inCategory(List<DataModel> items, String category) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : items) {
            if (model.getCategory().equals(category)) {
                list.add(model);
            }
        }
        return list;
    }

    private static List<DataModel> search(List<DataModel> items, String kw) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : items) {
            if (model.getTitle().contains(kw) || model.getCategory().contains(kw)) {
                list.add(model);
            }
        }
        return list;
    }
}
