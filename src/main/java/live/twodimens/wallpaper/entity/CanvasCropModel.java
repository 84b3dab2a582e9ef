/*
 * Immutable value holding two int values, an icon and a checked icon, plus an x and y pair, all
 * fixed once in the constructor and read back through getters.
 */
package live.twodimens.wallpaper.entity;

public final class CanvasCropModel {


    public CanvasCropModel(int icon, int checkIcon,int x,int y) {
        this.icon = icon;
        this.checkIcon = checkIcon;
        this.x = x;
        this.y = y;
    }


    private final int icon;
    private  final int checkIcon;
    private final int x;
    private final int y;

    public final int getCheckIcon() {
        return  this.checkIcon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }
}
