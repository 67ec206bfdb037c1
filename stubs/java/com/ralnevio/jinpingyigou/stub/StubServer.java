package com.ralnevio.jinpingyigou.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the app's server, which can't be had here: a small HTTP server on this machine that
 * computes each answer from the request and the data files in stubs/data.
 * <ul>
 * <li>GET /find/prodlist?page&order_type&stype_id&one_stype_id&lat&lng: the products of the given
 * category ids (comma-separated; none given: all), sorted by the order type (0 by distance from the
 * given position, 1 default, 2 price up, 3 sales down, 4 price down), ten to a page.</li>
 * <li>GET /find/merchantlist?page&stype_id&lat&lng: the merchants of the given categories, nearest
 * first when a position is given.</li>
 * <li>GET /img/RRGGBB.png: the placeholder picture its data names, one solid colour.</li>
 * </ul>
 * Answers are {"code":0,"list":[...]}, or {"code":1,"msg":...} for a request it cannot read.
 * Start: main(port), 8080 by default; tests start it in-process on port 0.
 */
public class StubServer {

    static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final List<Map<String, String>> products;
    private final List<Map<String, String>> merchants;

    public StubServer(int port) throws IOException {
        products = readTable("stubdata/products.tsv");
        merchants = readTable("stubdata/merchants.tsv");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        stub.start();
        System.out.println("stub server at " + stub.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to point AppConfig.serverUrl at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        try {
            if (path.equals("/find/prodlist")) {
                sendJson(exchange, listJson(productList(query), host));
            } else if (path.equals("/find/merchantlist")) {
                sendJson(exchange, listJson(merchantList(query), host));
            } else if (path.matches("/img/[0-9a-fA-F]{6}\\.png")) {
                send(exchange, 200, "image/png", picture(path.substring(5, 11)));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (NumberFormatException e) {
            sendJson(exchange, "{\"code\":1,\"msg\":" + quote("bad number: " + e.getMessage()) + "}");
        }
    }

    List<Map<String, String>> productList(Map<String, String> query) {
        List<Map<String, String>> rows = filter(products, "stype_id", query.get("stype_id"));
        rows = filter(rows, "one_stype_id", query.get("one_stype_id"));
        Comparator<Map<String, String>> order;
        switch (Integer.parseInt(query.getOrDefault("order_type", "1"))) {
            case 0:
                order = distanceOrder(query);
                break;
            case 2:
                order = Comparator.comparingDouble(row -> number(row, "price"));
                break;
            case 3:
                order = Comparator.comparingDouble(row -> -number(row, "sales"));
                break;
            case 4:
                order = Comparator.comparingDouble(row -> -number(row, "price"));
                break;
            default:
                order = Comparator.comparingDouble(row -> number(row, "id"));
                break;
        }
        rows.sort(order);
        return page(rows, query);
    }

    List<Map<String, String>> merchantList(Map<String, String> query) {
        List<Map<String, String>> rows = filter(merchants, "stype_id", query.get("stype_id"));
        rows.sort(distanceOrder(query));
        return page(rows, query);
    }

    /** Nearest first from lat/lng; without a position the data's own order. */
    private static Comparator<Map<String, String>> distanceOrder(Map<String, String> query) {
        double lat = Double.parseDouble(query.getOrDefault("lat", "0"));
        double lng = Double.parseDouble(query.getOrDefault("lng", "0"));
        if (lat <= 0 || lng <= 0) {
            return (a, b) -> 0;
        }
        return Comparator.comparingDouble(row -> metres(lat, lng, number(row, "latitude"), number(row, "longitude")));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> rows, String column, String ids) {
        List<Map<String, String>> kept = new ArrayList<>();
        List<String> wanted = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split(","));
        for (Map<String, String> row : rows) {
            if (wanted == null || wanted.contains(row.get(column))) {
                kept.add(row);
            }
        }
        return kept;
    }

    private static List<Map<String, String>> page(List<Map<String, String>> rows, Map<String, String> query) {
        int from = Integer.parseInt(query.getOrDefault("page", "0")) * PAGE_SIZE;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()));
    }

    private static double number(Map<String, String> row, String column) {
        return Double.parseDouble(row.get(column));
    }

    /** Every column as a JSON string, and the colour as the picture's address. */
    private static String listJson(List<Map<String, String>> rows, String host) {
        StringBuilder json = new StringBuilder("{\"code\":0,\"list\":[");
        for (int i = 0; i < rows.size(); i++) {
            json.append(i == 0 ? "{" : ",{");
            boolean first = true;
            for (Map.Entry<String, String> column : rows.get(i).entrySet()) {
                String key = column.getKey().equals("color") ? "pic" : column.getKey();
                String value = key.equals("pic") ? host + "/img/" + column.getValue() + ".png" : column.getValue();
                json.append(first ? "" : ",").append(quote(key)).append(':').append(quote(value));
                first = false;
            }
            json.append('}');
        }
        return json.append("]}").toString();
    }

    private static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static byte[] picture(String hex) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Integer.parseInt(hex, 16)).getRGB();
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static List<Map<String, String>> readTable(String resource) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(resource)) {
            String[] lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n");
            String[] header = lines[0].split("\t");
            for (int i = 1; i < lines.length; i++) {
                String[] cells = lines[i].split("\t");
                Map<String, String> row = new LinkedHashMap<>();
                for (int c = 0; c < header.length; c++) {
                    row.put(header[c].trim(), cells[c].trim());
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
