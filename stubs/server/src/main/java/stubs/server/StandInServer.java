/*
 * Stand-in for the company's REST server, which can't be had here. It serves only the calls that
 * the app makes under /api/v1/, on 127.0.0.1 only, from the seed data in stubs/server/data.json.
 * Each start loads a fresh copy of that data; what the app creates or changes stays in memory
 * until stop(). The endpoint rules live in Api; this file holds the HTTP plumbing.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PREFIX = "/api/v1/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;

    private StandInServer(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /** Starts on 127.0.0.1 with fresh seed data; port 0 picks any free port. */
    public static StandInServer start(int port) {
        Api api = new Api(loadSeed());
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4);
            http.setExecutor(pool);
            http.createContext(PREFIX, exchange -> serve(api, exchange));
            http.start();
            return new StandInServer(http, pool, api);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The push token of the device that signed in with this session token (null when none was sent). */
    public String deviceToken(String sessionToken) {
        synchronized (api) {
            return api.deviceToken(sessionToken);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StandInServer server = start(Integer.getInteger("abuqir.server.port", 8723));
        System.out.println("Stand-in server listening on http://127.0.0.1:" + server.port() + PREFIX);
    }

    /**
     * The seed comes from the file named by the system property abuqir.server.data, else from
     * stubs/server/data.json seen from the repository root or a sibling module, else from the
     * copy that the build puts on the classpath.
     */
    private static JsonObject loadSeed() {
        try {
            String given = System.getProperty("abuqir.server.data");
            if (given != null) return parse(Files.readString(Path.of(given)));
            for (String candidate : List.of("stubs/server/data.json", "../stubs/server/data.json")) {
                if (Files.isRegularFile(Path.of(candidate))) return parse(Files.readString(Path.of(candidate)));
            }
            try (InputStream in = StandInServer.class.getResourceAsStream("/data.json")) {
                if (in == null) throw new IllegalStateException("data.json not found");
                return parse(new String(in.readAllBytes(), UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static void serve(Api api, HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            Call call = new Call(exchange);
            synchronized (api) {
                out = api.handle(call);
            }
        } catch (ApiError e) {
            status = e.status;
            out = errorBody(e.getMessage(), e.code);
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException | ClassCastException e) {
            status = 400;
            out = errorBody("طلب غير صالح", "bad_request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = errorBody("حدث خطأ في الخادم", "server_error");
        }
        byte[] bytes = GSON.toJson(out).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** The error shape that the app parses: {"error":{"message","error"}}. */
    private static JsonObject errorBody(String message, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("error", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    /** A 4xx answer with its message (shown by the app) and code (logged by the app). */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        static ApiError bad(String message) {
            return new ApiError(400, "bad_request", message);
        }

        static ApiError notFound(String message) {
            return new ApiError(404, "not_found", message);
        }

        static ApiError forbidden(String message) {
            return new ApiError(403, "forbidden", message);
        }
    }

    /** One request: method, path below /api/v1/, decoded query, JSON body and the caller. */
    static final class Call {
        final String method;
        final String path;
        final String token;
        final JsonObject body;
        private final Map<String, String> query = new HashMap<>();
        JsonObject user;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String rawPath = exchange.getRequestURI().getRawPath().substring(PREFIX.length());
            path = decode(rawPath.endsWith("/") ? rawPath.substring(0, rawPath.length() - 1) : rawPath);
            token = exchange.getRequestHeaders().getFirst("Authorization");
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            body = text.isBlank() ? null : parse(text);
        }

        /** Percent-decodes, and turns Arabic-Indic digits into ASCII ones. */
        private static String decode(String text) {
            StringBuilder out = new StringBuilder(URLDecoder.decode(text, UTF_8));
            for (int i = 0; i < out.length(); i++) {
                char ch = out.charAt(i);
                if (ch >= '\u0660' && ch <= '\u0669') out.setCharAt(i, (char) ('0' + ch - '\u0660'));
                if (ch >= '\u06F0' && ch <= '\u06F9') out.setCharAt(i, (char) ('0' + ch - '\u06F0'));
            }
            return out.toString();
        }

        /** The named query value, or null when it is absent or blank. */
        String q(String name) {
            String value = query.get(name);
            return value == null || value.isBlank() ? null : value.trim();
        }

        String required(String name) {
            String value = q(name);
            if (value == null) throw ApiError.bad("القيمة مطلوبة: " + name);
            return value;
        }

        Integer qInt(String name) {
            String value = q(name);
            try {
                return value == null ? null : Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw ApiError.bad("قيمة غير صالحة: " + name);
            }
        }

        int requiredInt(String name) {
            required(name);
            return qInt(name);
        }

        LocalDate qDate(String name) {
            String value = q(name);
            try {
                return value == null ? null : LocalDate.parse(value);
            } catch (DateTimeParseException e) {
                throw ApiError.bad("تاريخ غير صالح: " + name);
            }
        }
    }
}
