/*
 * Settings page with a feed ad, links to the advice screen and to PrivacyActivity in modes 0 and
 * 1, and a switch for personalized ads. When the views are set up, the switch image is chosen from
 * PersonalizedAdSettings.isEnabled(). Each tap reads that setting again, flips it, swaps the image
 * to match and shows a toast. Clicks here act at once through viewClick; nothing is stored for
 * later.
 */
package live.twodimens.wallpaper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.twodimens.wallpaper.activity.AdviceActivity;
import live.twodimens.wallpaper.activity.PrivacyActivity;
import live.twodimens.wallpaper.ad.AdFragment;
import live.twodimens.wallpaper.ad.PersonalizedAdSettings;

import sdag.gsfbt.sdfg.R;

public class MineFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        if (PersonalizedAdSettings.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        loadFeedAd(flFeed);
    }

    @OnClick
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_advice:
                startActivity(new Intent(activity, AdviceActivity.class));
                break;
            case R.id.qib_private:
                PrivacyActivity.open(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.open(activity, 1);
                break;
            case R.id.qib_user_notice:
                // The stored setting is read on every tap rather than kept in a field, so the
                // image and toast always follow the value that was saved.
                if (PersonalizedAdSettings.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalizedAdSettings.setEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalizedAdSettings.setEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            // A bound id without its own case, such as tv_icp, ends here and does nothing.
            default:
                break;
        }
    }
}
