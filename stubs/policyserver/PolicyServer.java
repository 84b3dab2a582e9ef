// Stand-in for the policy server that PrivacyActivity asks (GET <ApiConfig.baseUrl>api/getPolicyInfo):
// answers from its own table umengid -> page path. Start: java -cp target/classes policyserver.PolicyServer [port]
package policyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Answers GET /m/api/getPolicyInfo from the fixed PAGES table, keyed by the umengid query value:
 * code 200 with the page path, or code 0 and a null obj when the id is missing or unknown, always
 * with HTTP status 200.
 */
public class PolicyServer {
    private static final Map<String, String> PAGES = Map.of(
            "sdag.gsfbt.sdfg", "policy/privacy.html",
            "sdag.gsfbt.sdfg.UserRule", "policy/user_agreement.html");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Policy server on port " + port + ", GET /m/api/getPolicyInfo?umengid=...");
    }

    /** Starts the server on the port; stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/m/api/getPolicyInfo", PolicyServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String page = PAGES.get(param(exchange.getRequestURI().getRawQuery(), "umengid"));
        String json = page == null
                ? "{\"code\":0,\"msg\":\"unknown umengid\",\"obj\":null}"
                : "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"pageUrl\":\"" + page + "\"}}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }
}
