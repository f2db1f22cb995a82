package translate;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the translation service that the neon panel's translate button calls (no such
 * service can be had here). It answers POST /translate with a TranslateRequest body
 * ({"content": [...], "to_lang": "..", "from_lang": ".."}) in the TranslateResponse shape
 * ({"code", "status", "data"}), where each text of content comes back marked with the target
 * language, "[to_lang] text". It binds 127.0.0.1 only.
 *
 * Run: java -cp target/test-classes:<gson jar> translate.TranslateStandInServer [port]
 * (port 8790 by default, the app's translate_base_url).
 */
public final class TranslateStandInServer {
    private static final Gson GSON = new Gson();

    private TranslateStandInServer() {
    }

    /** Starts the server on the given port of 127.0.0.1 (0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate", TranslateStandInServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        JsonArray data = new JsonArray();
        int status = 200;
        try {
            JsonObject request = GSON.fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            String toLang = request.get("to_lang").getAsString();
            for (JsonElement text : request.getAsJsonArray("content")) {
                data.add("[" + toLang + "] " + text.getAsString());
            }
            answer.addProperty("code", "200");
            answer.addProperty("status", "success");
        } catch (RuntimeException e) {
            status = 400;
            answer.addProperty("code", "400");
            answer.addProperty("status", "bad request: content and to_lang are needed");
        }
        answer.add("data", data);
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8790;
        start(port);
        System.out.println("Translation stand-in on http://127.0.0.1:" + port + "/translate");
    }
}
