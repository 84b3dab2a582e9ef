/*
 * Checks that DetailActivity fetches the url from its ArticleModel extra, keeps only the
 * single-content block with cleaned markup and loads it into its WebView, and that a failed fetch
 * shows a retry tip dialog. A local HttpServer on the loopback address serves a fixed page. The
 * result arrives asynchronously, so waitFor polls between main looper drains until it shows up.
 */
package live.twodimens.wallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import live.twodimens.wallpaper.activity.DetailActivity;
import live.twodimens.wallpaper.entity.ArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Besides the article text, the page holds text outside the content block, a link, an
     * inline-styled image and a nested reply block, each of which the cleaned html must drop while
     * keeping a full-width img.
     */
    private static final String PAGE = "<html><body><p>outside</p><div class=\"single-content\">"
            + "<p>article <a href=\"http://other.example/\">link</a></p><img src=\"a.png\" style=\"width:10px\">"
            + "<div class=\"reply-read\">reply to read</div></div></body></html>";

    private static DetailActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("model", new ArticleModel("title", "img", url));
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Up to 500 rounds of a 10 ms sleep plus a looper drain, about 5 seconds. On timeout it
     * returns quietly and the caller's assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsSingleContentWithFullWidthImagesAndInertLinks() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/article", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The declared length is the UTF-8 byte count, which is what the body write sends.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ShadowWebView webView = shadowOf((android.webkit.WebView) open("http://127.0.0.1:"
                    + server.getAddress().getPort() + "/article").findViewById(sdag.gsfbt.sdfg.R.id.webView));
            waitFor(() -> webView.getLastLoadDataWithBaseURL() != null);
            String data = webView.getLastLoadDataWithBaseURL().data;
            // The loaded html is the assertion message, so a failure prints what was actually
            // loaded.
            assertTrue(data, data.contains("article") && data.contains("width=\"100%\""));
            assertFalse(data, data.contains("outside") || data.contains("href") || data.contains("reply to read")
                    || data.contains("style="));
        } finally {
            // Stopping in finally frees the port even when an assertion throws.
            server.stop(0);
        }
    }

    @Test
    public void failedFetchShowsRetryTip() throws Exception {
        // Binding and then closing a socket leaves a local port with, most likely, no listener, so
        // the fetch is refused quickly.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        open("http://127.0.0.1:" + closed.getLocalPort() + "/article");
        waitFor(() -> tip() != null);
        assertNotNull(tip());
    }

    private static View tip() {
        // Null until a dialog has been shown; otherwise the view in it carrying the retry text, or
        // null if that text is absent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : TestUi.withText(dialog.getWindow().getDecorView(), "加载失败，请重试！");
    }
}
