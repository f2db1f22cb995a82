// Stand-in for the AI image service that AiAPIClient calls, which can't be had here: a plain HTTP
// server that answers POST /generate (form fields prompt, width, height) with JSON
// {"message": "ok", "image": "<PNG in base64>"}. The picture is computed from the prompt: the colours
// it names, in order (others drawn from the prompt's hash), as a gradient with a round glow whose
// place also comes from the prompt. An unusable request gets {"message": "<reason>"} and no image.
// Start: java -cp target/test-classes aiimage.AiImageServer [port]   (127.0.0.1, port 8080 by default)
package aiimage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class AiImageServer {
    private static final Map<String, Color> COLOURS = new HashMap<>();
    static {
        String[] names = {"red", "orange", "yellow", "green", "blue", "purple", "pink", "brown", "black",
                "white", "grey", "gray", "gold", "golden", "teal", "cream"};
        int[] rgb = {0xE53935, 0xFB8C00, 0xFDD835, 0x43A047, 0x1E88E5, 0x8E24AA, 0xEC407A, 0x6D4C41,
                0x212121, 0xFAFAFA, 0x9E9E9E, 0x9E9E9E, 0xFFC107, 0xFFC107, 0x00897B, 0xFFF8E1};
        for (int i = 0; i < names.length; i++) COLOURS.put(names[i], new Color(rgb[i]));
    }

    private final HttpServer server;

    private AiImageServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/generate", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static AiImageServer start(int port) throws IOException {
        return new AiImageServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String prompt = form.getOrDefault("prompt", "").trim();
        int width = parseSize(form.get("width"));
        int height = parseSize(form.get("height"));
        String json;
        if (prompt.isEmpty()) json = "{\"message\":\"The prompt is empty\"}";
        else if (width == 0 || height == 0) json = "{\"message\":\"Width and height must be 1 to 2048\"}";
        else json = "{\"message\":\"ok\",\"image\":\"" + Base64.getEncoder().encodeToString(png(render(prompt, width, height))) + "\"}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The picture for this prompt. */
    public static BufferedImage render(String prompt, int width, int height) {
        List<Color> colours = new ArrayList<>();
        for (String word : prompt.toLowerCase(Locale.ROOT).split("[^a-z]+")) {
            Color c = COLOURS.get(word);
            if (c != null && !colours.contains(c)) colours.add(c);
        }
        int hash = prompt.hashCode();
        while (colours.size() < 2) {
            colours.add(Color.getHSBColor((hash & 0xFFFF) / 65536f, 0.55f, 0.85f));
            hash = hash * 31 + 17;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int bands = colours.size() - 1;
        for (int i = 0; i < bands; i++) {
            int top = height * i / bands, bottom = height * (i + 1) / bands;
            g.setPaint(new GradientPaint(0, top, colours.get(i), 0, bottom, colours.get(i + 1)));
            g.fillRect(0, top, width, bottom - top);
        }
        int radius = Math.max(1, Math.min(width, height) / 4);
        float x = Math.floorMod(hash, width), y = Math.floorMod(hash >>> 8, height / 2 + 1);
        g.setPaint(new RadialGradientPaint(x, y, radius, new float[]{0f, 1f},
                new Color[]{new Color(255, 255, 255, 170), new Color(255, 255, 255, 0)}));
        g.fillOval((int) x - radius, (int) y - radius, 2 * radius, 2 * radius);
        g.dispose();
        return image;
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int parseSize(String value) {
        try {
            int size = Integer.parseInt(value);
            return size >= 1 && size <= 2048 ? size : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        AiImageServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("AI image stand-in at " + server.url() + "generate");
    }
}
