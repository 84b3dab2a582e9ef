/*
 * All four context fields hold the host activity and are set in onAttach, so they are ready before
 * onCreateView runs. initViews is called after binding, so bound fields can be used in it, but
 * before the view is attached to the fragment.
 */
package live.twodimens.wallpaper.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Every page's base: inflates getLayoutId(), binds its views, then runs initViews().
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Context mContext;
    protected Activity activity;
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity() is used instead of the passed context, so the Activity-typed fields
        // can share the same value.
        this.context = mContext = activity = mActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Runs on every view creation, including when a fragment comes back from the back stack,
        // so initViews must cope with being called again.
        initViews();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
