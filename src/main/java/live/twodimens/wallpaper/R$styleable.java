/*
 * Holds attrIds, two ints; final fixes the array reference, not its elements.
 */
package live.twodimens.wallpaper;

public final class R$styleable {
  public static final int[] attrIds = new int[] { 2130903162, 2130904249 };

  private R$styleable() {
  }
}
