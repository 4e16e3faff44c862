/*
 * Stand-in for the app's backend (CustomApi) and timesheet service (ZuperApi), which can't be had:
 * a plain HTTP server on 127.0.0.1 that keeps its data in memory, loaded at start from
 * standin/seed.json. The backend is served under /service-live/ and /service-staging/, two
 * environments with their own data; the timesheet service under /api/ answers from the
 * environment whose login issued the bearer token.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInServer {
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static final Map<String, Environment> environments = new LinkedHashMap<>();

    private StandInServer() {
    }

    /** Starts on 127.0.0.1 with fresh data from the seed; port 0 takes a free port. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        JsonObject seed;
        try (Reader reader = new InputStreamReader(
                StandInServer.class.getResourceAsStream("/standin/seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(reader, JsonObject.class);
        }
        environments.clear();
        environments.put("service-live", new Environment(seed.getAsJsonObject("live")));
        environments.put("service-staging", new Environment(seed.getAsJsonObject("staging")));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        return port();
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend and timesheet service on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            answer = route(exchange);
        } catch (RuntimeException e) {
            // A Failure names its status; anything else came from a malformed request.
            status = e instanceof Environment.Failure ? ((Environment.Failure) e).status : 400;
            JsonObject error = new JsonObject();
            error.addProperty("type", "error");
            error.addProperty("message", e instanceof Environment.Failure ? e.getMessage() : "Bad request: " + e);
            answer = error;
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject body = null;
        if (method.equals("POST")) {
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                body = GSON.fromJson(reader, JsonObject.class);
            }
            if (body == null) {
                throw new Environment.Failure(400, "A JSON body is required");
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        Environment env = environments.get(path[0]);
        if (env != null) {
            String call = method + " " + String.join("/", Arrays.copyOfRange(path, 1, path.length));
            if (call.equals("POST login")) {
                return env.login(body);
            }
            JsonObject user = env.userOf(token);
            if (user == null) {
                throw new Environment.Failure(401, "Not authorised");
            }
            return env.backend(call, path, query, body, user);
        }
        if (path[0].equals("api")) {
            for (Environment each : environments.values()) {
                JsonObject user = each.userOf(token);
                if (user != null) {
                    return each.timesheets(method, path, body, user);
                }
            }
            throw new Environment.Failure(401, "Not authorised");
        }
        throw new Environment.Failure(404, "Not found");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
