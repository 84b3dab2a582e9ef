/*
 * Checks which page PrivacyActivity loads into its WebView for each "type" extra, both when a
 * local HTTP server on a free port answers and when nothing answers. The static block points the
 * api.baseUrl property at that port before any test runs. Each test starts its server on PORT,
 * calls open() once per type and stops the server in finally so the port is released. open() waits
 * for a loaded URL and replays onPageFinished. It then checks, through the ScriptsWebView shadow,
 * that the same two scripts run in order whichever page was chosen.
 */
package live.twodimens.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import live.twodimens.wallpaper.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import policyserver.PolicyServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrivacyActivityTest.ScriptsWebView.class)
public class PrivacyActivityTest {
    /**
     * Port 0 makes the system pick a free port, and the socket is closed again at once so the test
     * servers can bind to that number.
     */
    private static final int PORT = freePort();

    static {
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + PORT + "/m/");
    }

    /** Records every evaluated script, not only the last. */
    @Implements(WebView.class)
    public static class ScriptsWebView extends ShadowWebView {
        /**
         * This is static, so scripts from every WebView gather in one list; open() clears it
         * before comparing.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String open(int type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        WebView webView = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(sdag.gsfbt.sdfg.R.id.webView);
        ShadowWebView shadow = (ShadowWebView) shadowOf(webView);
        // Waits up to 500 rounds of 10 ms, about 5 seconds, for a URL. The sleep lets other
        // threads progress, and the idle runs whatever they posted to the main looper.
        for (int i = 0; i < 500 && shadow.getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cleared first so only the scripts from this onPageFinished call are compared.
        ScriptsWebView.scripts.clear();
        // The client is called by hand because Robolectric's WebView loads no page and so never
        // reports one finished.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals(List.of("setCompany('二次元壁纸工作室')", "textModify('二次元壁纸')"), ScriptsWebView.scripts);
        return shadow.getLastLoadedUrl();
    }

    @Test
    public void serverPagePathLoadsFromPolicyHost() throws Exception {
        HttpServer server = PolicyServer.start(PORT);
        try {
            assertEquals("https://policy.example/m/policy/privacy.html", open(0));
            assertEquals("https://policy.example/m/policy/user_agreement.html", open(1));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void otherCodeOrNoServerLoadsBundledPage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(PORT), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"msg\":\"unknown\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            assertEquals("file:///android_asset/privacy_policy.html", open(0));
        } finally {
            server.stop(0);
        }
        // This runs after the server is stopped, so type 1 is checked with nothing listening on
        // PORT.
        assertEquals("file:///android_asset/user_agreement.html", open(1));
    }
}
