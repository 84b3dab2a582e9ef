// Stand-in for h.f.i.t (HTTP request library, served by no registry): a GET request to
// ApiConfig.baseUrl + path with the params as query, its JSON answer parsed with Gson.
package h.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import live.twodimens.wallpaper.entity.ApiConfig;

public class t {
    private final String path;
    final Map<String, Object> params = new LinkedHashMap<>();

    t(String path) {
        this.path = path;
    }

    /** The request, run when subscribed, its answer parsed into the given class. */
    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            } finally {
                connection.disconnect();
            }
        });
    }

    private String url() throws IOException {
        StringBuilder url = new StringBuilder(ApiConfig.baseUrl + path);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            url.append(url.indexOf("?") < 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return url.toString();
    }
}
