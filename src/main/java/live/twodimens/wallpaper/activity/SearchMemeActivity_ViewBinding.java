/*
 * Assigns a SearchMemeActivity's rv1 and topBar fields from the views with matching ids under
 * source. ButterKnife's required lookup throws if either view is missing or of another class.
 */
package live.twodimens.wallpaper.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sdag.gsfbt.sdfg.R;

public class SearchMemeActivity_ViewBinding implements Unbinder {
  @UiThread
  public SearchMemeActivity_ViewBinding(SearchMemeActivity target, View source) {
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  /**
   * unbind is empty, so both fields keep their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
