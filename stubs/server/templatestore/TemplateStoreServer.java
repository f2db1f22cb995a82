// Stand-in for the template store, an S3 bucket in the real app that cannot be had here. It serves
// the store's files (files/: placeholder PNGs, one solid shape each) over HTTP on this machine, at
// the paths the app asks for (templates/<category>/<n>.png and templates/<category>/thumbs/<n>.png).
// Start: java -cp target/test-classes templatestore.TemplateStoreServer [port, 8080] [folder]
package templatestore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TemplateStoreServer {
    private final HttpServer server;
    private final Path root;
    private final ExecutorService threads = Executors.newFixedThreadPool(4);
    /** The paths asked for, in the order they came. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public TemplateStoreServer(Path root, InetSocketAddress address) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(address, 0);
        server.createContext("/", this::serve);
        server.setExecutor(threads);
        server.start();
    }

    /** The address the app's setting takes, ending in "/". */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8.name());
        requests.add(path);
        Path file = root.resolve(path.substring(1)).normalize();
        if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public void stop() {
        server.stop(0);
        threads.shutdown();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/server/templatestore/files");
        TemplateStoreServer store = new TemplateStoreServer(root, new InetSocketAddress("localhost", port));
        System.out.println("Template store at " + store.url() + ", serving " + root.toAbsolutePath());
    }
}
