/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that open puts on the launching intent. initView sets up the WebView and its page-finished hook,
 * then sets the title. It then starts one of two near-identical requests to api/getPolicyInfo. A
 * reply with code 200 loads a remote page built from the returned page URL; any other code, or an
 * error, loads a bundled HTML file from the app's assets. After each page finishes loading, two
 * JavaScript calls pass the company name and app name into the page.
 */
package live.twodimens.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import e.a.a.g.a;

import h.f.i.r;

import live.twodimens.wallpaper.base.BaseActivity;
import live.twodimens.wallpaper.entity.ChannelIdConfig;
import live.twodimens.wallpaper.entity.PolicyInfoModel;

import sdag.gsfbt.sdfg.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Callers pass 0 for the privacy policy; any other value opens the user agreement.
     */
    public static void open(Context context,int pageType){
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type",pageType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so an intent not built by open shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the setCompany and textModify calls made after each page
        // load to run.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // onPageFinished fires for remote and asset pages alike, so both receive the company and
        // app names.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The string resource is placed inside single quotes, so a companyname of X
                // produces the script setCompany('X').
                String companyScript = "setCompany('"+getString(R.string.companyname)+"')";
                webView.evaluateJavascript(companyScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // 忽略脚本返回值
                    }
                });
                String appNameScript = "textModify('"+getString(R.string.app_name)+"')";
                webView.evaluateJavascript(appNameScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // 忽略脚本返回值
                    }
                });
            }
        });

        // Title and request are chosen together, so the loaded document matches the heading.
        if(type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        }else{
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        // The back button finishes the activity rather than stepping back through the WebView's
        // history.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * The loading indicator shown here is hidden on every callback path: completion, result and
     * error.
     */
    private void loadPrivacyPolicy() {

        showLoading("加载中...");
        r request = r.q("api/getPolicyInfo");
        request.g("umengid", "sdag.gsfbt.sdfg");
        request.g("channelId", ChannelIdConfig.getValue());
        request.b(PolicyInfoModel.class)
                .g(h_2.c(this))
                .c(new a<PolicyInfoModel>() {
                    @Override
                    public void a() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void e(PolicyInfoModel result) {
                        System.out.println("onNext: " + result);
                        hideLoading();
                        if (result.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/"+result.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    // A failed request also falls back to the bundled privacy page, so the screen
                    // still shows a document.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        // 出错
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });

    }

    /**
     * Mirrors loadPrivacyPolicy except that umengid carries the ".UserRule" suffix and the
     * fallback asset is user_agreement.html. A change to one method usually needs the same change
     * in the other.
     */
    private void loadUserAgreement() {

        showLoading("加载中...");
        r request = r.q("api/getPolicyInfo");
        request.g("umengid", "sdag.gsfbt.sdfg.UserRule");
        request.g("channelId", ChannelIdConfig.getValue());
        request.b(PolicyInfoModel.class)
                .g(h_2.c(this))
                .c(new a<PolicyInfoModel>() {
                    @Override
                    public void a() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void e(PolicyInfoModel result) {
                        System.out.println("onNext: " + result);
                        hideLoading();
                        // Same rule as the privacy path: only code 200 uses the remote page URL;
                        // anything else uses the bundled agreement.
                        if (result.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/"+result.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors fall back to the bundled agreement after hiding the loading
                        // indicator.
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        // 出错
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });



    }

    private void onBackClick(View v) {
        finish();
    }

}
