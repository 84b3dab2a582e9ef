/*
 * Main screen: initView builds four bottom tabs, then a ViewPager holding four fragments in the
 * same order, then the ad banner. The tab segment is linked to the pager without taking titles
 * from the adapter, so tab i selects fragment i. Swiping is off, so pages change only through the
 * tabs. Banner setup is skipped entirely when AdConfig marks ads as disabled.
 */
package live.twodimens.wallpaper;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.twodimens.wallpaper.ad.AdActivity;
import live.twodimens.wallpaper.ad.AdConfig;
import live.twodimens.wallpaper.ad.AdManager;
import live.twodimens.wallpaper.base.BaseFragment;
import live.twodimens.wallpaper.fragment.AlbumFragment;
import live.twodimens.wallpaper.fragment.MemeFrame;
import live.twodimens.wallpaper.fragment.MineFragment;
import live.twodimens.wallpaper.fragment.WallpaperFrame;

import sdag.gsfbt.sdfg.R;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ArrayList<BaseFragment> fragments;
    private Map<Integer,BaseFragment> map=new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // initTabs must run before initPager: setupWithViewPager is called with false, so it keeps
        // the tabs already added instead of creating them from the adapter, which defines no page
        // titles.
        initTabs();
        initPager();

        initBanner();
    }

    private void initBanner() {
        if (AdConfig.adDisabled){
            return;
        }
        // Only ad type 2 also attaches the shared AdManager and calls show(false); every other
        // type goes straight to the banner.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.show(false);
        }

        // Reached for any ad type whenever ads are enabled.
        showBanner(bannerView);
    }

    private void initPager() {
        // This order must match the tab order in initTabs, since tab i selects adapter position i.
        fragments = new ArrayList<>();
        fragments.add(new WallpaperFrame());
        fragments.add(new AlbumFragment());
        fragments.add(new MemeFrame());
        fragments.add(new MineFragment());

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(adapter);
        // With swipe paging off, a page changes only when its tab is selected.
        pager.setSwipeable(false);

        tabs.setupWithViewPager(pager, false);
    }

    private void initTabs() {
        QMUITabBuilder builder = tabs.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setTypefaceUpdateAreaPercent(1.0f);
        // Normal and selected text are both 10sp converted to pixels for this display, so
        // selecting a tab does not resize its label.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 10), QMUIDisplayHelper.sp2px(this, 10));
        builder.setDynamicChangeIconColor(false);

        // One builder is reused for every tab, so each tab must set its own icons and title before
        // build(this), or values from the previous tab carry over.
        builder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab2_sel));
        builder.setText("相册");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab3_sel));
        builder.setText("表情");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);


        builder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        // Tabs are added in the same order as the fragments in initPager; notifyDataChanged below
        // makes the segment render them.
        tabs.addTab(tab1);
        tabs.addTab(tab2);
        tabs.addTab(tab3);
        tabs.addTab(tab4);

        tabs.notifyDataChanged();
    }

    /**
     * Holds the activity's own list rather than a copy, so changing that list after construction
     * changes what getCount and getItem report. FragmentPagerAdapter calls getItem only when no
     * fragment is attached for that position yet, so it gets the instances created up front in
     * initPager.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;
        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> frags) {
            super(fm);
            fragments = frags;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
