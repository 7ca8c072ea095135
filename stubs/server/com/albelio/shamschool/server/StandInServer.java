package com.albelio.shamschool.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the school's server, which is not here. It speaks the app's protocol on
 * 127.0.0.1: form-encoded POSTs to Routing.php whose field "page" names the action, the two JSON
 * array endpoints, multipart uploads, and the stored files served back by URL. It keeps its tables
 * in memory, seeded from stubs/server/seed.json, and computes every reply from the stored rows.
 * The pages live in the Pages* classes beside it, one class for each part of the app.
 */
public class StandInServer {

    /** One action of Routing.php: its reply is a String sent as text, or any other object sent as JSON. */
    public interface Page {
        Object answer(Map<String, String> args);
    }

    public static final String SEED = "stubs/server/seed.json";

    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Gson gson = new Gson();
    private final File files;
    private HttpServer http;
    private ServerSocket front;
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastClosed;

    public StandInServer() throws IOException {
        files = Files.createTempDirectory("standin-files").toFile();
        JsonObject seed = gson.fromJson(new String(Files.readAllBytes(new File(SEED).toPath()), StandardCharsets.UTF_8), JsonObject.class);
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            List<Map<String, String>> rows = table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                Map<String, String> values = new LinkedHashMap<>();
                row.getAsJsonObject().entrySet().forEach(e -> values.put(e.getKey(), e.getValue().getAsString()));
                rows.add(values);
            }
        }
        PagesAccount.register(this);
        PagesMain.register(this);
        PagesMessages.register(this);
        PagesStructure.register(this);
        PagesStudents.register(this);
        PagesTeachers.register(this);
        PagesPresence.register(this);
    }

    /** Starts on a free port of 127.0.0.1 and returns the URL the app's setting points at. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread relay = new Thread(this::relay);
        relay.setDaemon(true);
        relay.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
    }

    /** Whether no connection is open and none has closed for the given time: the requests so far are answered. */
    public boolean quiet(long millis) {
        return open.get() == 0 && System.currentTimeMillis() - lastClosed >= millis;
    }

    /**
     * The JDK's server refuses a request path that begins with "//", which the app's base URLs
     * give. Each connection passes through here: the leading slashes of the path are folded into
     * one, and the connection closes after its request.
     */
    private void relay() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                open.incrementAndGet();
                new Thread(() -> pass(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void pass(Socket client) {
        try (Socket inner = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort()); Socket outer = client) {
            InputStream in = outer.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
                line.write(b);
            }
            String requestLine = line.toString(StandardCharsets.ISO_8859_1).trim().replaceFirst(" /+", " /");
            OutputStream out = inner.getOutputStream();
            out.write((requestLine + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            Thread up = new Thread(() -> {
                try {
                    in.transferTo(out);
                } catch (IOException ignored) {
                }
            });
            up.setDaemon(true);
            up.start();
            inner.getInputStream().transferTo(outer.getOutputStream());
        } catch (IOException ignored) {
        } finally {
            lastClosed = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        server.start();
        System.out.println("Stand-in server at " + server.url() + " (run the app with -Dshamschool.api.url=" + server.url() + ")");
    }

    public void page(String name, Page page) {
        pages.put(name, page);
    }

    // ---------------------------------------------------------------- tables

    public synchronized List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    public synchronized List<Map<String, String>> where(String table, Predicate<Map<String, String>> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    public synchronized List<Map<String, String>> where(String table, String column, String value) {
        return where(table, row -> value != null && value.equals(row.get(column)));
    }

    public synchronized Map<String, String> first(String table, String column, String value) {
        List<Map<String, String>> rows = where(table, column, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Stores a copy of the values; where the key column is not given it gets the next number. */
    public synchronized Map<String, String> insert(String table, String key, Map<String, String> values) {
        Map<String, String> row = new LinkedHashMap<>(values);
        if (row.get(key) == null || row.get(key).isEmpty()) {
            int next = table(table).stream().mapToInt(r -> number(r.get(key))).max().orElse(0) + 1;
            row.put(key, String.valueOf(next));
        }
        table(table).add(row);
        return row;
    }

    public synchronized int update(String table, String column, String value, Map<String, String> changes) {
        List<Map<String, String>> rows = where(table, column, value);
        rows.forEach(row -> row.putAll(changes));
        return rows.size();
    }

    public synchronized int delete(String table, String column, String value) {
        List<Map<String, String>> rows = where(table, column, value);
        table(table).removeAll(rows);
        return rows.size();
    }

    /** The arguments a page stores: every form field but "page". */
    public static Map<String, String> fields(Map<String, String> args, String... names) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : names) {
            values.put(name, args.get(name));
        }
        return values;
    }

    /** The reply of a page that changes rows: "yes" where any row was changed, else "no". */
    public static String yesNo(int rows) {
        return rows > 0 ? "yes" : "no";
    }

    public static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- files

    /** Keeps the bytes as a file and returns the URL that serves it back. */
    public synchronized String storeFile(String name, byte[] bytes) throws IOException {
        String stored = (new File(files, name).exists() ? System.nanoTime() + "_" : "") + name.replaceAll("[^\\w.-]", "_");
        Files.write(new File(files, stored).toPath(), bytes);
        return url() + "/files/" + stored;
    }

    /** The bytes of a file stored by storeFile, by the URL it was given. */
    public synchronized byte[] file(String url) {
        try {
            return Files.readAllBytes(new File(files, url.substring(url.lastIndexOf('/') + 1)).toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Images the app sends as Base64 text are stored as files too. */
    public String storeBase64(String base64, String extension) {
        try {
            return storeFile("img" + System.nanoTime() + "." + extension, Base64.getMimeDecoder().decode(base64));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        Object reply;
        int status = 200;
        try {
            if (path.contains("/files/")) {
                File file = new File(files, path.substring(path.lastIndexOf('/') + 1));
                if (file.isFile()) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
                return;
            } else if (path.endsWith("Routing.php")) {
                Map<String, String> args = form(new String(body, StandardCharsets.UTF_8));
                Page page = pages.get(args.get("page"));
                if (page == null) {
                    status = 404;
                    reply = "no page " + args.get("page");
                } else {
                    synchronized (this) {
                        reply = page.answer(args);
                    }
                }
            } else if (path.endsWith("InsertStudentPointsArray.php")) {
                reply = insertArray("points", body);
            } else if (path.endsWith("InsertWorkHoursTeacherArray.php")) {
                reply = insertArray("work_hours", body);
            } else if (path.endsWith("uploadFile.php") || path.endsWith("uploadFile2.php")) {
                reply = upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                // A page named after the endpoint is handed the stored file's URL as "link" (the marks file).
                Page received = pages.get(path.substring(path.lastIndexOf('/') + 1));
                if (received != null) {
                    synchronized (this) {
                        reply = received.answer(Map.of("link", (String) reply));
                    }
                }
            } else {
                status = 404;
                reply = "no endpoint " + path;
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = String.valueOf(e);
        }
        if (reply instanceof String) {
            send(exchange, status, "text/plain; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The rows the app kept offline arrive as one JSON array; each is stored under a new id. Points
     * of a student the server does not know refuse the whole array with "no", as insertPoints does.
     */
    private synchronized String insertArray(String table, byte[] body) {
        List<Map<String, Object>> rows = gson.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<List<Map<String, Object>>>() { }.getType());
        List<Map<String, String>> stored = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, String> values = new LinkedHashMap<>();
            row.forEach((k, v) -> values.put(k, v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v)));
            values.remove("id");
            if (table.equals("points") && first("students", "studentId", values.get("studentId")) == null) {
                return "no";
            }
            stored.add(values);
        }
        stored.forEach(values -> insert(table, "id", values));
        return "SUCCESS";
    }

    /** Stores the first file part of a multipart body and answers with its URL. */
    private String upload(String contentType, byte[] body) throws IOException {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headersEnd = text.indexOf("\r\n\r\n", start);
        String headers = text.substring(start, headersEnd);
        int end = text.indexOf("\r\n" + boundary, headersEnd);
        String name = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
        byte[] content = text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        return storeFile(name, content);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> args = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                args.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return args;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
