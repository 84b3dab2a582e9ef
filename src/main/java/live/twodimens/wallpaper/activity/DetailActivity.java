/*
 * Fetches an article page on a background thread, keeps only its single-content section, and shows
 * that HTML in a web view. The article comes from the serialized "model" extra. Results return to
 * the main thread through topBar.post, which hides the loading indicator and then either loads the
 * HTML or shows a failure tip.
 */
package live.twodimens.wallpaper.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import live.twodimens.wallpaper.ad.AdActivity;
import live.twodimens.wallpaper.entity.ArticleModel;
import live.twodimens.wallpaper.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sdag.gsfbt.sdfg.R;

public class DetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }


    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // The extra must be present; a missing model makes model.url throw before anything loads.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);
    }


    private void loadArticle(String url) {
        showLoading("加载中...");
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // Android forbids network access on the main thread, so this call runs inside
                    // its own Thread.
                    Element document = Jsoup.connect(url).get();
                    Elements singleContent = document.getElementsByClass("single-content");
                    Elements elements = document.getElementsByTag("img");
                    // These edits touch the whole document after singleContent was selected. They
                    // still appear in its HTML because they change the same nodes that html()
                    // reads later.
                    for (Element element : elements) {
                        element.removeAttr("style");
                        // Width 100% with auto height fits images to the web view's width while
                        // keeping their proportions.
                        element.attr("width","100%").attr("height","auto");
                    }
                    for (Element aTag : document.getElementsByTag("a")) {
                        aTag.removeAttr("href");
                    }
                    Elements replyElements = document.getElementsByClass("reply-read");
                    if (replyElements != null){
                        replyElements.remove();
                    }
                    String data = singleContent.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showTip(topBar,"加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }
}
