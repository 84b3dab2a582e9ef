package live.twodimens.wallpaper.entity;

import java.util.ArrayList;
import java.util.List;

import live.twodimens.wallpaper.util.DataRepository;

/**
 * Keyboard skin images per tab, addressed like the catalogue's. getData() feeds both the row of
 * eight and the grid after it.
 */
public class KeyboardModel {
    private static List<String> images(int first, int count) {
        List<String> list = new ArrayList<>();
        for (int i = first; i < first + count; i++) {
            list.add(DataRepository.address(String.valueOf(i % 6)));
        }
        return list;
    }

    public static List<String> getData() {
        return images(0, 14);
    }

    public static List<String> getData2() {
        return images(1, 6);
    }

    public static List<String> getData3() {
        return images(3, 6);
    }

    public static List<String> getData4() {
        return images(4, 6);
    }

    public static List<String> getData5() {
        return images(5, 6);
    }
}
