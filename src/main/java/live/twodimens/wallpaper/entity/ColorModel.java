/*
 * Each palette is built from "hex name" strings split at the space. getColors wraps the first four
 * swatches of each of the ten palettes into a card, giving ten cards.
 */
package live.twodimens.wallpaper.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A colour card of four swatches; colors1()..colors10() are the full palettes, each "hex name".
 */
public class ColorModel {
    /**
     * Public and mutable; it holds whatever list the constructor received.
     */
    public List<ColorListModel> colors;

    public ColorModel(List<ColorListModel> colors) {
        this.colors = colors;
    }

    /**
     * One card per palette, holding its first four swatches.
     */
    public static List<ColorModel> getColors() {
        List<ColorModel> list = new ArrayList<>();
        for (List<ColorListModel> palette : Arrays.asList(colors1(), colors2(), colors3(), colors4(),
                colors5(), colors6(), colors7(), colors8(), colors9(), colors10())) {
            // subList is a view backed by the palette list, not a copy. Every palette here has six
            // swatches, so (0, 4) is in range; a palette with fewer than four would throw
            // IndexOutOfBoundsException.
            list.add(new ColorModel(palette.subList(0, 4)));
        }
        return list;
    }

    private static List<ColorListModel> palette(String... swatches) {
        List<ColorListModel> list = new ArrayList<>();
        for (String swatch : swatches) {
            // "#FF0000 大红" gives parts[0] "#FF0000" and parts[1] "大红". A swatch with no space
            // would throw at parts[1], and any words after a second space are dropped.
            String[] parts = swatch.split(" ");
            list.add(new ColorListModel(parts[0], parts[1]));
        }
        return list;
    }

    public static List<ColorListModel> colors1() {
        // Each palette is rebuilt on every call, so callers always get a fresh list they may
        // change.
        return palette("#FF0000 大红", "#C3272B 赤色", "#F00056 品红", "#FF4C00 朱红", "#DC3023 绯红", "#9D2933 胭脂");
    }

    public static List<ColorListModel> colors2() {
        return palette("#FFF143 鹅黄", "#FAFF72 鸭黄", "#FFA631 杏黄", "#EACD76 金色", "#F0C239 缃色", "#C89B40 昏黄");
    }

    public static List<ColorListModel> colors3() {
        return palette("#BDDD22 嫩绿", "#0EB83A 葱绿", "#00BC12 油绿", "#0AA344 青葱", "#789262 竹青", "#16A951 石绿");
    }

    public static List<ColorListModel> colors4() {
        return palette("#44CEF6 蔚蓝", "#177CB0 靛青", "#065279 靛蓝", "#1685A9 石青", "#4B5CC4 宝蓝", "#2E4E7E 藏青");
    }

    public static List<ColorListModel> colors5() {
        return palette("#8D4BBB 紫色", "#815463 紫酱", "#4C221B 紫檀", "#CCA4E3 丁香", "#574266 黛紫", "#B0A4E3 雪青");
    }

    public static List<ColorListModel> colors6() {
        return palette("#FFFFFF 精白", "#FFFBF0 象牙白", "#F0FCFF 雪白", "#E3F9FD 月白", "#D6ECF0 素色", "#F2ECDE 缟色");
    }

    public static List<ColorListModel> colors7() {
        return palette("#000000 黑色", "#161823 漆黑", "#50616D 墨色", "#758A99 墨灰", "#3D3B4F 玄青", "#75878A 苍色");
    }

    public static List<ColorListModel> colors8() {
        return palette("#B25D25 棕色", "#9B4400 棕红", "#AE7000 棕黄", "#CA6924 琥珀", "#845A33 茶色", "#9C5333 赭石");
    }

    public static List<ColorListModel> colors9() {
        return palette("#FFB3A7 粉红", "#ED5736 妃色", "#F47983 桃红", "#DB5A6B 海棠红", "#F20C00 石榴红", "#F9906F 酡颜");
    }

    public static List<ColorListModel> colors10() {
        return palette("#00E079 青翠", "#3DE1AD 翡翠", "#2ADD9C 碧绿", "#1BD1A5 碧色", "#7FECAD 艾绿", "#A4E2C6 缥色");
    }
}
