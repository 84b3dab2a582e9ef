package live.twodimens.wallpaper.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sdag.gsfbt.sdfg.R;

/**
 * Fills AdviceActivity's fields by layout id. Each id must exist in the inflated layout with a
 * view of the listed class.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
    @UiThread
    public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.editDes = c.c(source, R.id.edit_des, "field 'editDes'", EditText.class);
        target.editPhone = c.c(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        // Submit clicks are routed to onViewClick, so that method must not become private.
        c.b(source, R.id.btnSubmit, "method 'onViewClick'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View clickedView) {
                        target.onViewClick(clickedView);
                    }
                });
    }
}
