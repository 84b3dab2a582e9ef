package live.twodimens.wallpaper.entity;

/**
 * Immutable pair of int values, an icon and a big icon, fixed at construction and read through
 * getters.
 */
public final class CanvasFrameModel {

    public CanvasFrameModel(int icon, int bigIcon) {
        this.icon = icon;
        this.bigIcon = bigIcon;
    }


    private final int icon;
    private final int bigIcon;

    public final int getBigIcon() {
        return bigIcon;
    }

    public final int getIcon() {
        return icon;
    }
}
