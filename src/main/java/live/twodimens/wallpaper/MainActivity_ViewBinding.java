/*
 * Fills MainActivity's pager, tabs and bannerView fields from a view tree. The constructor looks
 * up each view by id and casts it through ButterKnife's Utils, which throws when a view is missing
 * or has the wrong type.
 */
package live.twodimens.wallpaper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import sdag.gsfbt.sdfg.R;

public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * The body is empty, so the three fields still hold their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
