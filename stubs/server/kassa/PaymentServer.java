// Stand-in for the payment server that the checkout calls (an outside host). It listens on
// loopback at a free port; the checkout reaches it through the host setting
// HostParameters.HOST_SETTING, which start() points at it. Each answer is computed from the request:
// the payment options for the amount and currency, a token for valid payment data (a bank card is
// checked by its number's check digit, expiry and security code), the fast payment system's banks
// with links that carry the confirmation URL, a payment's details (pending: only a test marks a
// payment paid, with markPaid), unbinding a saved card, a confirmation page that
// sends the user on to the return URL, and payment authorization: a session for an amount gets a
// code (the text message the user would receive stands in paymentAuthCodes), and the right code
// within three tries and five minutes gives an access token. It also takes the device profiler's
// records (profileRecords).
package server.kassa;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentServer {
    public static final String HOST_SETTING = "ru.evtatia.sdk.kassa.host";

    private static final String[][] SBP_BANKS = {
            {"First Test Bank", "firsttestbank"},
            {"Second Test Bank", "secondtestbank"},
            {"Third Test Bank", "thirdtestbank"},
    };

    private static final long PAYMENT_AUTH_SECONDS = 300;

    private final HttpServer server;
    private final AtomicLong counter = new AtomicLong();
    /** Saved cards: payment instrument id to the card's last four digits. */
    public final Map<String, String> savedCards = new ConcurrentHashMap<>();
    /** Payment authorization sessions: session id to the code sent to the user. */
    public final Map<String, String> paymentAuthCodes = new ConcurrentHashMap<>();
    /** The device profiler's records (events and attributes), in the order they came. */
    public final List<JSONObject> profileRecords = new CopyOnWriteArrayList<>();
    private final Map<String, long[]> paymentAuthTries = new ConcurrentHashMap<>();
    /** Payments a test marked paid (markPaid); the stand-in itself never does. */
    private final Set<String> confirmedPayments = ConcurrentHashMap.newKeySet();

    private PaymentServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server and points the host setting at it. */
    public static PaymentServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        PaymentServer stub = new PaymentServer(http);
        http.createContext("/", stub::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.setProperty(HOST_SETTING, stub.url());
        return stub;
    }

    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        try {
            if (method.equals("GET") && path.startsWith("/confirmations/")) {
                confirmationPage(exchange, path.substring("/confirmations/".length()), query);
                return;
            }
            if (method.equals("POST") && path.equals("/profiler/events")) {
                profileRecords.add(new JSONObject(read(exchange.getRequestBody())));
                send(exchange, 200, new JSONObject());
                return;
            }
            if (shopKey(exchange).isEmpty()) {
                send(exchange, 401, error("invalid_credentials", "The application key is missing"));
            } else if (method.equals("GET") && path.equals("/payment_options")) {
                send(exchange, 200, paymentOptions(query));
            } else if (method.equals("POST") && path.equals("/tokens")) {
                send(exchange, 200, tokens(new JSONObject(read(exchange.getRequestBody()))));
            } else if (method.equals("GET") && path.equals("/sbp/banks")) {
                send(exchange, 200, sbpBanks(query));
            } else if (method.equals("GET") && path.matches("/payments/[^/]+")) {
                // A payment a test marked paid has succeeded; any other one is still pending.
                String id = path.substring("/payments/".length());
                send(exchange, 200, new JSONObject().put("id", id).put("status", confirmedPayments.contains(id) ? "succeeded" : "pending"));
            } else if (method.equals("POST") && path.equals("/payment_auth/sessions")) {
                send(exchange, 200, paymentAuthSession(new JSONObject(read(exchange.getRequestBody()))));
            } else if (method.equals("POST") && path.matches("/payment_auth/sessions/[^/]+/answer")) {
                String id = path.substring("/payment_auth/sessions/".length(), path.length() - "/answer".length());
                send(exchange, 200, paymentAuthAnswer(id, new JSONObject(read(exchange.getRequestBody()))));
            } else if (method.equals("DELETE") && path.startsWith("/payment_instruments/")) {
                String id = path.substring("/payment_instruments/".length());
                if (savedCards.remove(id) == null) {
                    send(exchange, 404, error("not_found", "No saved card " + id));
                } else {
                    send(exchange, 200, new JSONObject());
                }
            } else {
                send(exchange, 404, error("not_found", method + " " + path));
            }
        } catch (RequestException e) {
            send(exchange, 400, error(e.code, e.getMessage()));
        } catch (JSONException | RuntimeException e) {
            send(exchange, 400, error("invalid_request", String.valueOf(e.getMessage())));
        }
    }

    /** Every method for roubles; other currencies only by card or the wallet. The charge is the amount. */
    private JSONObject paymentOptions(Map<String, String> query) throws JSONException, RequestException {
        JSONObject charge = amount(query.get("amount"), query.get("currency"));
        boolean roubles = charge.getString("currency").equals("RUB");
        String[] types = roubles
                ? new String[]{"evtatia_money", "bank_card", "sberbank", "google_pay", "sbp"}
                : new String[]{"bank_card", "google_pay"};
        JSONArray items = new JSONArray();
        for (String type : types) {
            items.put(new JSONObject()
                    .put("payment_method_type", type)
                    .put("charge", charge)
                    .put("save_payment_method_allowed", type.equals("bank_card") || type.equals("evtatia_money")));
        }
        return new JSONObject().put("items", items);
    }

    private JSONObject tokens(JSONObject body) throws JSONException, RequestException {
        JSONObject amount = body.getJSONObject("amount");
        amount(amount.optString("value", null), amount.optString("currency", null));
        JSONObject data = body.getJSONObject("payment_method_data");
        String type = data.getString("type");
        StringBuilder seed = new StringBuilder(body.optString("shop_id")).append('|').append(type)
                .append('|').append(amount).append('|').append(counter.incrementAndGet());
        JSONObject answer = new JSONObject();
        if (type.equals("bank_card")) {
            JSONObject card = data.getJSONObject("card");
            String number = card.optString("number");
            checkCard(number, card.optString("expiry_month"), card.optString("expiry_year"), card.optString("csc"));
            seed.append('|').append(number);
            if (body.optBoolean("save_payment_method")) {
                String id = "card-" + hash(seed.toString()).substring(0, 12);
                savedCards.put(id, number.substring(number.length() - 4));
                answer.put("payment_instrument_id", id);
            }
        } else if (!type.matches("evtatia_money|sberbank|google_pay|sbp")) {
            throw new RequestException("invalid_request", "Unknown payment method type " + type);
        }
        return answer.put("payment_token", "tok_" + hash(seed.toString()).substring(0, 32));
    }

    /** A session for the amount; its six-digit code is derived from the session. */
    private JSONObject paymentAuthSession(JSONObject body) throws JSONException, RequestException {
        JSONObject amount = body.getJSONObject("amount");
        amount(amount.optString("value", null), amount.optString("currency", null));
        String id = "pas-" + hash(amount + "|" + body.optBoolean("link_wallet_to_app") + "|" + counter.incrementAndGet()).substring(0, 16);
        String code = String.format("%06d", Long.parseLong(hash(id + "|code").substring(0, 8), 16) % 1_000_000);
        paymentAuthCodes.put(id, code);
        paymentAuthTries.put(id, new long[]{3, System.currentTimeMillis() + PAYMENT_AUTH_SECONDS * 1000});
        return new JSONObject().put("session_id", id).put("code_length", code.length()).put("expires_in", PAYMENT_AUTH_SECONDS);
    }

    /** The right code ends the session with a token; a wrong one uses up a try, the last one the session. */
    private JSONObject paymentAuthAnswer(String id, JSONObject body) throws JSONException, RequestException {
        String code = paymentAuthCodes.get(id);
        long[] tries = paymentAuthTries.get(id);
        if (code == null || tries == null || System.currentTimeMillis() > tries[1]) {
            paymentAuthCodes.remove(id);
            throw new RequestException("session_expired", "No open payment authorization session " + id);
        }
        if (!code.equals(body.optString("answer"))) {
            if (--tries[0] > 0) throw new RequestException("invalid_answer", "Wrong code, " + tries[0] + " tries left");
            paymentAuthCodes.remove(id);
            throw new RequestException("session_expired", "Too many wrong codes");
        }
        paymentAuthCodes.remove(id);
        paymentAuthTries.remove(id);
        return new JSONObject().put("access_token", "pat_" + hash(id + "|" + code).substring(0, 32));
    }

    private JSONObject sbpBanks(Map<String, String> query) throws JSONException, RequestException {
        String confirmationUrl = query.get("confirmation_url");
        if (confirmationUrl == null || confirmationUrl.isEmpty()) {
            throw new RequestException("invalid_request", "confirmation_url is required");
        }
        JSONArray banks = new JSONArray();
        for (String[] bank : SBP_BANKS) {
            banks.put(new JSONObject()
                    .put("name", bank[0])
                    .put("logo", url() + "/logos/" + bank[1] + ".png")
                    .put("url", bank[1] + "://sbp/pay?confirmation_url="
                            + URLEncoder.encode(confirmationUrl, StandardCharsets.UTF_8)));
        }
        return new JSONObject().put("banks", banks);
    }

    /** Marks a payment paid; only tests call this (the stand-in answers unpaid otherwise). */
    public void markPaid(String paymentId) {
        confirmedPayments.add(paymentId);
    }

    /** The bank's confirmation page: it sends the browser on to the return URL with the payment id. */
    private void confirmationPage(HttpExchange exchange, String paymentId, Map<String, String> query) throws IOException {
        String returnUrl = query.get("return_url");
        if (returnUrl == null || paymentId.isEmpty()) {
            send(exchange, 400, error("invalid_request", "payment id and return_url are required"));
            return;
        }
        String target = returnUrl + (returnUrl.contains("?") ? "&" : "?") + "payment_id="
                + URLEncoder.encode(paymentId, StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Location", target);
        byte[] page = ("<html><body><a href=\"" + target + "\">Continue</a></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(302, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private static JSONObject amount(String value, String currency) throws JSONException, RequestException {
        BigDecimal sum;
        try {
            sum = new BigDecimal(value);
            Currency.getInstance(currency);
        } catch (RuntimeException e) {
            throw new RequestException("invalid_request", "Invalid amount " + value + " " + currency);
        }
        if (sum.signum() <= 0) throw new RequestException("invalid_request", "The amount must be positive");
        return new JSONObject().put("value", sum.toPlainString()).put("currency", currency);
    }

    private static void checkCard(String number, String month, String year, String csc) throws RequestException {
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            throw new RequestException("invalid_card", "Invalid card number");
        }
        int m;
        int y;
        try {
            m = Integer.parseInt(month);
            y = Integer.parseInt(year);
        } catch (NumberFormatException e) {
            throw new RequestException("invalid_card", "Invalid expiry date");
        }
        Calendar now = Calendar.getInstance();
        if (m < 1 || m > 12 || y * 12 + m < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            throw new RequestException("invalid_card", "The card has expired or the expiry date is invalid");
        }
        if (!csc.matches("\\d{3,4}")) throw new RequestException("invalid_card", "Invalid security code");
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String shopKey(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) return "";
        try {
            String pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon < 0 ? pair : pair.substring(0, colon);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject error(String code, String description) {
        try {
            return new JSONObject().put("type", "error").put("code", code).put("description", description);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static final class RequestException extends Exception {
        final String code;

        RequestException(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
