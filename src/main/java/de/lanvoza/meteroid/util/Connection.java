/*
 * Wraps the drinks server's REST calls. Each public method picks an HTTP method, a path under
 * api/v1 and an optional form, and hands them with a body parser to request. request runs fetch on
 * a shared thread pool, parses the text and posts the result or error to the callback through a
 * main-looper Handler, so callbacks may touch views. fetch opens one HttpURLConnection per call
 * and turns statuses of 400 and above into HttpException before any parsing.
 */
package de.lanvoza.meteroid.util;

import android.os.Handler;
import android.os.Looper;

import de.lanvoza.meteroid.model.AuditsInfo;
import de.lanvoza.meteroid.model.Drink;
import de.lanvoza.meteroid.model.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The calls to the drinks server. Each runs on a background thread; its answer, or the error
 * that stopped it, goes to the callback on the main thread.
 */
public class Connection {
    public interface Callback<T> {
        /** Exactly one of result and error is set, except for calls that answer nothing. */
        void done(T result, Exception error);
    }

    /** The server answered with an error status, such as 404 for an unknown user or drink. */
    public static class HttpException extends IOException {
        /**
         * The status from getResponseCode; fetch raises this exception only for codes of 400 and
         * above.
         */
        public final int code;

        HttpException(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    private interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    private interface Item<T> {
        T from(JSONObject json) throws JSONException;
    }

    /**
     * Shared by all Connection objects. A cached pool starts threads as calls come in, so several
     * requests can be in flight at once and their callbacks may arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String hostname;

    /** @param hostname the server's base URL, ending in "/" */
    public Connection(String hostname) {
        this.hostname = hostname;
    }

    public void getUsers(Callback<List<User>> callback) {
        request("GET", "api/v1/users.json", null, body -> list(body, User::new), callback);
    }

    public void getUser(int id, Callback<User> callback) {
        request("GET", "api/v1/users/" + id + ".json", null, Connection::user, callback);
    }

    /** Creates a new user (id -1) or changes an existing one. */
    public void saveUser(User user, Callback<User> callback) {
        // The LinkedHashMap keeps the fields in insertion order in the request body. Numbers and
        // booleans go as String.valueOf text, e.g. balance 1.0 and active true.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("name", user.getName());
        form.put("email", user.getEmail());
        form.put("balance", String.valueOf(user.getBalance()));
        form.put("active", String.valueOf(user.getActive()));
        form.put("audit", String.valueOf(user.getAudit()));
        form.put("redirect", String.valueOf(user.getRedirect()));
        // -1 marks a User not yet saved, so it is created with POST; any other id updates that
        // user with PATCH, which fetch sends as a POST.
        if (user.getId() == -1) {
            request("POST", "api/v1/users.json", form, Connection::user, callback);
        } else {
            request("PATCH", "api/v1/users/" + user.getId() + ".json", form, Connection::user, callback);
        }
    }

    public void deleteUser(int id, Callback<Void> callback) {
        // The parser ignores the body, so a successful delete reaches the callback with null for
        // both result and error.
        request("DELETE", "api/v1/users/" + id + ".json", null, body -> null, callback);
    }

    public void getDrinks(Callback<List<Drink>> callback) {
        request("GET", "api/v1/drinks.json", null, body -> list(body, Drink::new), callback);
    }

    /** Buys a drink; the answer is the user with the new balance. */
    public void buy(int userID, int drinkID, Callback<User> callback) {
        book(userID, "buy", "drink", String.valueOf(drinkID), callback);
    }

    public void buyBarcode(int userID, String barcode, Callback<User> callback) {
        book(userID, "buy_barcode", "barcode", barcode, callback);
    }

    public void deposit(int userID, double amount, Callback<User> callback) {
        book(userID, "deposit", "amount", String.valueOf(amount), callback);
    }

    /** The audits of one user, or of all users where userID is -1, from one day until another. */
    public void getAudits(int userID, Calendar from, Calendar until, Callback<AuditsInfo> callback) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        // userID -1 omits the user parameter, giving from=yyyy-MM-dd&until=yyyy-MM-dd, while
        // userID 5 gives user=5&from=…&until=…. Locale.ROOT keeps the digits ASCII whatever the
        // device locale.
        String query = (userID == -1 ? "" : "user=" + userID + "&")
                + "from=" + day.format(from.getTime()) + "&until=" + day.format(until.getTime());
        request("GET", "api/v1/audits.json?" + query, null, body -> new AuditsInfo(new JSONObject(body)), callback);
    }

    /**
     * Shared by buy, buyBarcode and deposit. It POSTs one form field, e.g. drink=3, to
     * api/v1/users/<id>/<action>.json and parses the answer as the updated User.
     */
    private void book(int userID, String action, String field, String value, Callback<User> callback) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put(field, value);
        request("POST", "api/v1/users/" + userID + "/" + action + ".json", form, Connection::user, callback);
    }

    /**
     * Every element of the array must be a JSON object; an empty array gives an empty list.
     */
    private static <T> List<T> list(String body, Item<T> item) throws JSONException {
        JSONArray array = new JSONArray(body);
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(item.from(array.getJSONObject(i)));
        }
        return list;
    }

    private static User user(String body) throws JSONException {
        return new User(new JSONObject(body));
    }

    private <T> void request(String method, String path, Map<String, String> form, Parser<T> parser,
            Callback<T> callback) {
        EXECUTOR.execute(() -> {
            T result = null;
            Exception error = null;
            // An IOException (HttpException included), JSONException or RuntimeException goes to
            // the callback instead of escaping the worker thread.
            try {
                result = parser.parse(fetch(method, path, form));
            } catch (IOException | JSONException | RuntimeException e) {
                error = e;
            }
            // These are copied into new locals because the posted lambda may capture only
            // effectively final variables, and result and error are assigned inside the try.
            T answer = result;
            Exception failure = error;
            MAIN.post(() -> callback.done(answer, failure));
        });
    }

    private String fetch(String method, String path, Map<String, String> form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(hostname + path).openConnection();
        // Waits at most 5 s to connect and 10 s between reads; a timeout reaches the callback as
        // an IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // form must not be null here, because the _method field is added to the caller's map
        // itself. saveUser, the caller that passes PATCH, always builds a form.
        if (method.equals("PATCH")) {
            // HttpURLConnection knows no PATCH: it goes as a POST that names its method.
            form.put("_method", "PATCH");
            method = "POST";
        }
        connection.setRequestMethod(method);
        try {
            if (form != null) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> field : form.entrySet()) {
                    // The loop puts & only before the second and later pairs, giving for example
                    // drink=3 or name=Ann&email=&balance=1.0.
                    body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // The method throws before the input stream is read, so the callback gets the
            // HttpException carrying the status.
            if (code >= 400) {
                throw new HttpException(code);
            }
            // A 204 has no body; returning "" lets deleteUser's parser, which ignores the body,
            // succeed.
            if (code == HttpURLConnection.HTTP_NO_CONTENT) {
                return "";
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop. Chunks are
                // collected and decoded as UTF-8 only once, so a multibyte character split between
                // two chunks stays intact.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
