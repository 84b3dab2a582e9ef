/*
 * Static factories that return fixed ARGB colour lists, plus crop and frame options built from the
 * same two mipmap resources. Nothing is cached, so callers share no state.
 */
package live.twodimens.wallpaper.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.twodimens.wallpaper.entity.CanvasCropModel;
import live.twodimens.wallpaper.entity.CanvasFrameModel;

import sdag.gsfbt.sdfg.R;

/**
 * Choices offered by the editor's adapters. Each call returns a new list, since the adapters
 * change their own copy.
 */
public class EditorPresets {
    public static List<Integer> getCanvasBgColors() {
        // Wrapped in an ArrayList because Arrays.asList is fixed-size; the copy lets an adapter
        // add or remove entries. The ints are ARGB with full alpha.
        return new ArrayList<>(Arrays.asList(0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFFFCDD2, 0xFFFFF9C4,
                0xFFC8E6C9, 0xFFBBDEFB, 0xFFE1BEE7));
    }

    public static List<Integer> getColors() {
        return new ArrayList<>(Arrays.asList(0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
                0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0));
    }

    public static List<Integer> getGraffitiColors() {
        return new ArrayList<>(Arrays.asList(0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3,
                0xFF9C27B0, 0xFF000000, 0xFFFFFFFF));
    }

    /**
     * Crop ratios x:y; 0:0 keeps the picture's own ratio.
     */
    public static List<CanvasCropModel> getCanvasCrops() {
        // Each pair becomes one CanvasCropModel's x and y, giving six options in this order.
        int[][] ratios = {{0, 0}, {1, 1}, {3, 4}, {4, 3}, {9, 16}, {16, 9}};
        List<CanvasCropModel> list = new ArrayList<>();
        for (int[] ratio : ratios) {
            // Every crop option uses the same two icons; only the ratio tells them apart.
            list.add(new CanvasCropModel(R.mipmap.ic_empty, R.mipmap.album_item_ic, ratio[0], ratio[1]));
        }
        return list;
    }

    public static List<CanvasFrameModel> getCanvasFrames() {
        List<CanvasFrameModel> list = new ArrayList<>();
        // Four frame options, all built from the same two icons.
        for (int i = 0; i < 4; i++) {
            list.add(new CanvasFrameModel(R.mipmap.ic_empty, R.mipmap.album_item_ic));
        }
        return list;
    }
}
