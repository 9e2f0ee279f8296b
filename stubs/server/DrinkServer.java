// Stand-in for the drinks-accounting server that the app talks to (that server can't be had here):
// the endpoints the app calls, with users, drinks and audits kept in memory. The drinks come from
// drinks.csv beside this file; users start empty.
// Run from the project's root: java stubs/server/DrinkServer.java <port>
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DrinkServer {
    static class User {
        int id;
        String name, email;
        double balance;
        boolean active, audit, redirect;
    }

    record Drink(int id, String name, double price, String barcode) {
    }

    /** A booking; user is null where the user keeps no audits, drink is null for a deposit. */
    record Audit(Integer user, LocalDateTime createdAt, double difference, String drink) {
    }

    private static final Pattern USER = Pattern.compile("/api/v1/users/(\\d+)(?:/(buy|buy_barcode|deposit))?\\.json");
    private static final Pattern WRAPPED = Pattern.compile("/users/(\\d+)/wrapped/(\\d{4})");

    private final Map<Integer, User> users = new TreeMap<>();
    private final List<Drink> drinks = new ArrayList<>();
    private final List<Audit> audits = new ArrayList<>();
    private int nextUserId = 1;
    private HttpServer server;

    public DrinkServer(String drinksFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(drinksFile))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(",");
            drinks.add(new Drink(drinks.size() + 1, f[0], Double.parseDouble(f[1]), f[2]));
        }
    }

    public static void main(String[] args) throws IOException {
        new DrinkServer(args.length > 1 ? args[1] : "stubs/server/drinks.csv").start(Integer.parseInt(args[0]));
        System.out.println("drink server on http://127.0.0.1:" + args[0] + "/");
    }

    /** Listens on 127.0.0.1; port 0 takes a free one. Returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, "{\"error\":" + str(String.valueOf(e.getMessage())) + "}");
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
        form.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String method = form.getOrDefault("_method", ex.getRequestMethod()).toUpperCase();
        Matcher m;
        if (path.equals("/api/v1/users.json") && method.equals("GET")) {
            List<String> list = new ArrayList<>();
            users.values().forEach(u -> list.add(json(u)));
            send(ex, 200, "[" + String.join(",", list) + "]");
        } else if (path.equals("/api/v1/users.json") && method.equals("POST")) {
            User u = new User();
            u.id = nextUserId++;
            u.active = true;
            if (!apply(u, form)) {
                nextUserId--;
                send(ex, 422, "{\"error\":\"name is missing\"}");
                return;
            }
            users.put(u.id, u);
            send(ex, 201, json(u));
        } else if ((m = USER.matcher(path)).matches()) {
            User u = users.get(Integer.parseInt(m.group(1)));
            if (u == null) {
                send(ex, 404, "{\"error\":\"no such user\"}");
            } else if (m.group(2) != null && method.equals("POST")) {
                book(ex, u, m.group(2), form);
            } else if (method.equals("GET")) {
                send(ex, 200, json(u));
            } else if (method.equals("PATCH")) {
                send(ex, apply(u, form) ? 200 : 422, json(u));
            } else if (method.equals("DELETE")) {
                users.remove(u.id);
                send(ex, 204, null);
            } else {
                send(ex, 405, null);
            }
        } else if (path.equals("/api/v1/drinks.json")) {
            List<String> list = new ArrayList<>();
            drinks.forEach(d -> list.add("{\"id\":" + d.id + ",\"name\":" + str(d.name) + ",\"price\":" + d.price + "}"));
            send(ex, 200, "[" + String.join(",", list) + "]");
        } else if (path.equals("/api/v1/audits.json")) {
            send(ex, 200, audits(form));
        } else if ((m = WRAPPED.matcher(path)).matches() && users.containsKey(Integer.parseInt(m.group(1)))) {
            send(ex, 200, wrapped(users.get(Integer.parseInt(m.group(1))), Integer.parseInt(m.group(2))));
        } else {
            send(ex, 404, "{\"error\":\"not found\"}");
        }
    }

    /** Sets the fields that the form gives; a user needs a name. A refused form changes nothing. */
    private static boolean apply(User u, Map<String, String> form) {
        String name = form.getOrDefault("name", u.name);
        double balance = Double.parseDouble(form.getOrDefault("balance", String.valueOf(u.balance)));
        if (name == null || name.isBlank()) {
            return false;
        }
        u.name = name;
        u.email = form.getOrDefault("email", u.email);
        u.balance = balance;
        u.active = Boolean.parseBoolean(form.getOrDefault("active", String.valueOf(u.active)));
        u.audit = Boolean.parseBoolean(form.getOrDefault("audit", String.valueOf(u.audit)));
        u.redirect = Boolean.parseBoolean(form.getOrDefault("redirect", String.valueOf(u.redirect)));
        return true;
    }

    private void book(HttpExchange ex, User u, String action, Map<String, String> form) throws IOException {
        double difference;
        String drinkName = null;
        if (action.equals("deposit")) {
            difference = Double.parseDouble(form.get("amount"));
        } else {
            Drink drink = null;
            for (Drink d : drinks) {
                if (action.equals("buy") ? String.valueOf(d.id).equals(form.get("drink")) : d.barcode.equals(form.get("barcode"))) {
                    drink = d;
                }
            }
            if (drink == null) {
                send(ex, 404, "{\"error\":\"no such drink\"}");
                return;
            }
            difference = -drink.price;
            drinkName = drink.name;
        }
        u.balance = round(u.balance + difference);
        audits.add(new Audit(u.audit ? u.id : null, LocalDateTime.now().withNano(0), difference, drinkName));
        send(ex, 200, json(u));
    }

    private String audits(Map<String, String> form) {
        LocalDate from = LocalDate.parse(form.get("from"));
        LocalDate until = LocalDate.parse(form.get("until"));
        Integer user = form.containsKey("user") ? Integer.valueOf(form.get("user")) : null;
        double deposits = 0, payments = 0;
        List<String> list = new ArrayList<>();
        for (Audit a : audits) {
            LocalDate day = a.createdAt.toLocalDate();
            if (day.isBefore(from) || day.isAfter(until) || (user != null && !user.equals(a.user))) {
                continue;
            }
            if (a.difference >= 0) {
                deposits += a.difference;
            } else {
                payments += a.difference;
            }
            list.add("{\"created_at\":" + str(a.createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                    + ",\"difference\":" + a.difference + ",\"drink\":" + (a.drink == null ? "null" : str(a.drink)) + "}");
        }
        return "{\"deposits_sum\":" + round(deposits) + ",\"payments_sum\":" + round(payments)
                + ",\"sum\":" + round(deposits + payments) + ",\"audits\":[" + String.join(",", list) + "]}";
    }

    /** The user's year: drinks bought, money spent and paid in, and the drink bought most. */
    private String wrapped(User u, int year) {
        int count = 0;
        double spent = 0, paidIn = 0;
        Map<String, Integer> perDrink = new HashMap<>();
        for (Audit a : audits) {
            if (!Integer.valueOf(u.id).equals(a.user) || a.createdAt.getYear() != year) {
                continue;
            }
            if (a.drink == null) {
                paidIn += a.difference;
            } else {
                count++;
                spent -= a.difference;
                perDrink.merge(a.drink, 1, Integer::sum);
            }
        }
        String favourite = perDrink.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("none");
        return "<html><body><h1>" + html(u.name) + "'s " + year + "</h1><p>Drinks bought: " + count
                + "</p><p>Spent: " + String.format("%.2f", spent) + " €</p><p>Paid in: " + String.format("%.2f", paidIn)
                + " €</p><p>Favourite: " + html(favourite) + "</p></body></html>";
    }

    private static String json(User u) {
        return "{\"id\":" + u.id + ",\"name\":" + str(u.name) + ",\"email\":" + (u.email == null ? "null" : str(u.email))
                + ",\"balance\":" + u.balance + ",\"active\":" + u.active + ",\"audit\":" + u.audit + ",\"redirect\":" + u.redirect + "}";
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        boolean html = body != null && body.startsWith("<html>");
        ex.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, body == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
