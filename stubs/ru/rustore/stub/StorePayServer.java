package ru.rustore.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the store's payment server (product catalogue and payment gateways), on loopback.
 * It keeps a catalogue per console application id, filled by the caller, and answers product
 * searches from the request's ids. It keeps purchases: each starts unpaid (invoice created) and
 * stays so unless a test calls {@link #pay}; only a paid two-step purchase can be confirmed
 * (by the app), a paid one-step one reads back confirmed (the store confirms it itself).
 * The SDK opens purchases over HTTP, lists the payment methods the server takes, and starts a
 * payment with one: the payment is recorded and the purchase stays unpaid (no bank stands behind
 * this server). Each payment gets a link: a fast payment (SBP) one, which the SDK opens in a bank app
 * from the bank list (filled by the caller), a SberPay one for Sberbank's app, and for a card the card
 * form's page (served here), whose card token the SDK then sends for the payment.
 * Each purchase names its product kind ("productType") and, when read, its status under that kind's
 * names ("purchaseStatus"), which the SDK checks after a payment outside it.
 * It also sells applications (by package name), opening their purchases the same way; an
 * operation id given when a purchase opens opens the same purchase again.
 * It keeps the coupons each product takes (filled by the caller); an unpaid purchase lists them and
 * applies one, which lowers its price.
 * It sends a paid purchase's receipt to the e-mail the SDK gives (kept as "receiptEmail").
 * Point the SDK at it with the system property "rustore.pay.url" set to {@link #baseUrl()}.
 */
public final class StorePayServer {

    private static final Pattern ACTIVE_PRODUCTS =
            Pattern.compile("/product-catalog-gateway/public/v1/apps/([^/]+)/products/searches/active-products");

    private static final String PURCHASES = "/payment-gateway/api/v1/purchases";

    private static final Pattern APPLICATION_PURCHASES =
            Pattern.compile("/payment-gateway/api/v1/applications/([^/]+)/purchases");

    private static final Pattern PURCHASE =
            Pattern.compile("/payment-gateway/api/v1/purchases/([^/]+)(/confirm|/cancel|/payments|/payment-methods|/receipt|/coupons)?");

    private static final Pattern CARD_TOKEN = Pattern.compile("/payment-gateway/api/v1/payments/([^/]+)/card-token");

    private static final Pattern CARD_FORM = Pattern.compile("/card/([^/]+)");

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** The payment methods this server takes, by the codes the SDK knows. */
    private static final String[] PAYMENT_METHODS = {"CARD", "SBP", "SBER_PAY"};

    private final HttpServer server;
    private final Map<String, Map<String, JSONObject>> catalogues = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> purchases = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> applications = new ConcurrentHashMap<>();
    /** The coupons each product takes, by product id. */
    private final Map<String, JSONArray> coupons = new ConcurrentHashMap<>();
    /** The purchase each operation id opened: the same id opens no second one. */
    private final Map<String, String> operations = new ConcurrentHashMap<>();
    /** The purchase each card payment is for, by payment id. */
    private final Map<String, String> cardPayments = new ConcurrentHashMap<>();
    private final AtomicLong invoices = new AtomicLong();
    private final JSONArray banks = new JSONArray();

    private StorePayServer(HttpServer server) {
        this.server = server;
    }

    public static StorePayServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StorePayServer stub = new StorePayServer(server);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a bank that takes fast payments: its app's package and the link schema it opens. */
    public void addBank(String name, String packageName, String schema) throws JSONException {
        synchronized (banks) {
            banks.put(new JSONObject().put("name", name).put("logoUrl", baseUrl() + "logos/" + packageName)
                    .put("packageName", packageName).put("schema", schema));
        }
    }

    /** Adds a product to the app's catalogue; price in minor units. */
    public void addProduct(String consoleAppId, String productId, String type, String title, int price) {
        JSONObject product = new JSONObject();
        try {
            product.put("productId", productId)
                    .put("type", type)
                    .put("amountLabel", String.format(Locale.ROOT, "%d.%02d RUB", price / 100, price % 100))
                    .put("price", price)
                    .put("currency", "RUB")
                    .put("imageUrl", baseUrl() + "images/" + productId + ".png")
                    .put("title", title)
                    .put("description", title);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        catalogues.computeIfAbsent(consoleAppId, id -> new ConcurrentHashMap<>()).put(productId, product);
    }

    /** Sells an application (by its package name) in the store; price in minor units. */
    public void addApplication(String packageName, String title, int price) {
        try {
            applications.put(packageName, new JSONObject()
                    .put("productId", packageName)
                    .put("type", "APPLICATION")
                    .put("price", price)
                    .put("imageUrl", baseUrl() + "images/" + packageName + ".png")
                    .put("title", title));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Offers a coupon for a product: its discount in minor units, until its end date; segment A to D. */
    public void addCoupon(String productId, String couponId, String description, int discount, String endDate,
            String segment) throws JSONException {
        coupons.computeIfAbsent(productId, id -> new JSONArray()).put(new JSONObject()
                .put("couponId", couponId).put("description", description).put("nominal", discount)
                .put("endDate", endDate).put("segment", segment));
    }

    /** Opens an unpaid purchase of a catalogue product and gives its id. */
    public String createPurchase(String consoleAppId, String productId, int quantity, boolean twoStep) {
        JSONObject product = catalogues.getOrDefault(consoleAppId, Map.of()).get(productId);
        if (product == null) {
            throw new IllegalArgumentException("No product " + productId + " for app " + consoleAppId);
        }
        return open(product, quantity, twoStep);
    }

    /** Opens an unpaid purchase of the product (or application) and gives its id. */
    private String open(JSONObject product, int quantity, boolean twoStep) {
        String purchaseId = UUID.randomUUID().toString();
        try {
            int price = product.getInt("price") * quantity;
            purchases.put(purchaseId, new JSONObject()
                    .put("purchaseId", purchaseId)
                    .put("productId", product.getString("productId"))
                    .put("productType", product.getString("type").replace("_PRODUCT", ""))
                    .put("invoiceId", "invoice-" + invoices.incrementAndGet())
                    .put("orderId", JSONObject.NULL)
                    .put("purchaseType", twoStep ? "TWO_STEP" : "ONE_STEP")
                    .put("status", "INVOICE_CREATED")
                    .put("quantity", quantity)
                    .put("amountLabel", String.format(Locale.ROOT, "%d.%02d RUB", price / 100, price % 100))
                    .put("price", price)
                    .put("currency", "RUB")
                    .put("developerPayload", JSONObject.NULL));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return purchaseId;
    }

    /** Marks a purchase paid, as the bank would. Only tests call this. */
    public void pay(String purchaseId) throws JSONException {
        purchases.get(purchaseId).put("status", "PAID");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher products = ACTIVE_PRODUCTS.matcher(path);
            if ("POST".equals(exchange.getRequestMethod()) && products.matches()) {
                respond(exchange, 200, activeProducts(products.group(1), new JSONObject(body)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && PURCHASES.equals(path)) {
                JSONObject request = new JSONObject(body);
                String operationId = request.optString("operationId");
                String purchaseId = operationId.isEmpty() ? null : operations.get(operationId);
                if (purchaseId == null) {
                    purchaseId = createPurchase(request.getString("consoleAppId"), request.getString("productId"),
                            request.getInt("quantity"), "TWO_STEP".equals(request.getString("purchaseType")));
                    purchases.get(purchaseId).put("developerPayload", request.opt("developerPayload"));
                    if (!operationId.isEmpty()) {
                        operations.put(operationId, purchaseId);
                    }
                }
                JSONObject created = purchases.get(purchaseId);
                respond(exchange, 200, new JSONObject().put("body", new JSONObject(created.toString())
                        .put("product", catalogues.get(request.getString("consoleAppId")).get(created.getString("productId"))))
                        .toString());
                return;
            }
            Matcher application = APPLICATION_PURCHASES.matcher(path);
            if ("POST".equals(exchange.getRequestMethod()) && application.matches()) {
                JSONObject entry = applications.get(application.group(1));
                if (entry == null) {
                    respond(exchange, 404, error("No application " + application.group(1)));
                    return;
                }
                String operationId = new JSONObject(body).optString("operationId");
                String purchaseId = operationId.isEmpty() ? open(entry, 1, false)
                        : operations.computeIfAbsent(operationId, id -> open(entry, 1, false));
                respond(exchange, 200, new JSONObject().put("body", new JSONObject(purchases.get(purchaseId).toString())
                        .put("product", entry)).toString());
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && "/payment-gateway/api/v1/bank".equals(path)) {
                synchronized (banks) {
                    respond(exchange, 200, new JSONObject().put("body", banks).toString());
                }
                return;
            }
            Matcher cardToken = CARD_TOKEN.matcher(path);
            if ("POST".equals(exchange.getRequestMethod()) && cardToken.matches()) {
                payByCard(exchange, cardToken.group(1), new JSONObject(body).optString("token"));
                return;
            }
            Matcher cardForm = CARD_FORM.matcher(path);
            if ("GET".equals(exchange.getRequestMethod()) && cardForm.matches() && cardPayments.containsKey(cardForm.group(1))) {
                byte[] page = CARD_FORM_PAGE.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
                return;
            }
            Matcher purchase = PURCHASE.matcher(path);
            JSONObject found = purchase.matches() ? purchases.get(purchase.group(1)) : null;
            if (found == null) {
                respond(exchange, 404, error("No such call: " + exchange.getRequestMethod() + " " + path));
            } else if (purchase.group(2) == null && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 200, new JSONObject().put("body", withStatus(found)).toString());
            } else if ("/payment-methods".equals(purchase.group(2)) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 200, new JSONObject().put("body", new JSONArray(PAYMENT_METHODS)).toString());
            } else if ("/payments".equals(purchase.group(2)) && "POST".equals(exchange.getRequestMethod())) {
                String method = new JSONObject(body).getString("method");
                if (!java.util.Arrays.asList(PAYMENT_METHODS).contains(method)) {
                    respond(exchange, 400, error("Unknown payment method " + method));
                    return;
                }
                found.put("paymentMethod", method);
                String paymentId = "payment-" + invoices.incrementAndGet();
                String link = "SBP".equals(method) ? "sbp/" : "CARD".equals(method) ? "card/" : "sberpay/";
                if ("CARD".equals(method)) {
                    cardPayments.put(paymentId, purchase.group(1));
                }
                respond(exchange, 200, new JSONObject().put("body", payment(found, baseUrl() + link + paymentId)
                        .put("paymentId", paymentId).put("status", found.getString("status"))).toString());
            } else if ("/receipt".equals(purchase.group(2)) && "POST".equals(exchange.getRequestMethod())) {
                sendReceipt(exchange, found, new JSONObject(body).getString("email"));
            } else if ("/coupons".equals(purchase.group(2)) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 200, couponsOf(found).toString());
            } else if ("/coupons".equals(purchase.group(2)) && "POST".equals(exchange.getRequestMethod())) {
                applyCoupon(exchange, found, new JSONObject(body).optString("couponId"));
            } else if ("/confirm".equals(purchase.group(2)) && "POST".equals(exchange.getRequestMethod())) {
                changeTwoStep(exchange, found, "PAID", "CONFIRMED", new JSONObject(body).opt("developerPayload"));
            } else if ("/cancel".equals(purchase.group(2)) && "POST".equals(exchange.getRequestMethod())) {
                changeTwoStep(exchange, found, found.getString("status").equals("PAID") ? "PAID" : "INVOICE_CREATED",
                        "CANCELLED", found.opt("developerPayload"));
            } else {
                respond(exchange, 404, error("No such call: " + exchange.getRequestMethod() + " " + path));
            }
        } catch (JSONException e) {
            respond(exchange, 400, error("Bad request body: " + e.getMessage()));
        } catch (IllegalArgumentException e) {
            respond(exchange, 404, error(e.getMessage()));
        }
    }

    /** The card form: the card number becomes the token it posts to the SDK's bridge; the payment stays unpaid. */
    private static final String CARD_FORM_PAGE = "<!DOCTYPE html><html><body>"
            + "<form onsubmit=\"RuStorePayCard.postMessage(JSON.stringify({event:'token',token:btoa(this.pan.value)}));"
            + "return false\"><input name=\"pan\" inputmode=\"numeric\" autocomplete=\"cc-number\"><button>Pay</button></form>"
            + "<button onclick=\"RuStorePayCard.postMessage(JSON.stringify({event:'close'}))\">Close</button>"
            + "</body></html>";

    /** A payment of the purchase as the SDK reads it, with its link (none: null). */
    private JSONObject payment(JSONObject purchase, String link) throws JSONException {
        return new JSONObject().put("purchaseId", purchase.getString("purchaseId"))
                .put("invoiceId", purchase.getString("invoiceId"))
                .put("purchaseType", purchase.getString("purchaseType"))
                .put("purchaseStatus", withStatus(purchase).getString("purchaseStatus"))
                .put("paymentUrl", link == null ? JSONObject.NULL : link);
    }

    /** Takes the card form's token for a card payment: recorded, the purchase stays unpaid; no bank check is asked. */
    private void payByCard(HttpExchange exchange, String paymentId, String token) throws IOException, JSONException {
        String purchaseId = cardPayments.get(paymentId);
        if (purchaseId == null) {
            respond(exchange, 404, error("No card payment " + paymentId));
        } else if (token.isEmpty()) {
            respond(exchange, 400, error("No card token"));
        } else {
            JSONObject purchase = purchases.get(purchaseId);
            purchase.put("cardToken", token);
            respond(exchange, 200, new JSONObject().put("body", payment(purchase, null)).toString());
        }
    }

    /**
     * The purchase as the SDK reads it, with its status under its product kind's names
     * ("purchaseStatus"): a subscription that is paid is active; any other paid one-step purchase
     * (applications too) is confirmed, as the store confirms it itself.
     */
    private JSONObject withStatus(JSONObject purchase) throws JSONException {
        String type = purchase.getString("productType");
        String status = purchase.getString("status");
        if (type.equals("SUBSCRIPTION") && (status.equals("PAID") || status.equals("CONFIRMED"))) {
            status = "ACTIVE";
        } else if (purchase.getString("purchaseType").equals("ONE_STEP") && status.equals("PAID")) {
            status = "CONFIRMED";
        }
        return new JSONObject(purchase.toString()).put("purchaseStatus", status);
    }

    /**
     * The coupons of an unpaid purchase's product, the applied one selected, with the prices:
     * before ("oldPrice") and after ("newPrice") the applied coupon's discount.
     */
    private JSONObject couponsOf(JSONObject purchase) throws JSONException {
        JSONArray offered = coupons.getOrDefault(purchase.getString("productId"), new JSONArray());
        String applied = purchase.optString("couponId", null);
        JSONArray list = new JSONArray();
        long discount = 0;
        for (int i = 0; i < offered.length(); i++) {
            JSONObject coupon = new JSONObject(offered.getJSONObject(i).toString());
            boolean selected = coupon.getString("couponId").equals(applied);
            if (selected) {
                discount = coupon.getLong("nominal");
            }
            list.put(coupon.put("selected", selected));
        }
        long oldPrice = purchase.getLong("price") + purchase.optLong("discount", 0);
        return new JSONObject().put("body", new JSONObject().put("coupons", list)
                .put("oldPrice", oldPrice).put("newPrice", oldPrice - discount).put("discount", discount));
    }

    /** Applies one of the product's coupons to an unpaid purchase (none: "couponId" empty), repricing it. */
    private void applyCoupon(HttpExchange exchange, JSONObject purchase, String couponId)
            throws IOException, JSONException {
        synchronized (purchase) {
            if (!purchase.getString("status").equals("INVOICE_CREATED")) {
                respond(exchange, 409, error("Purchase is " + purchase.getString("status") + ", its price is fixed"));
                return;
            }
            JSONArray offered = coupons.getOrDefault(purchase.getString("productId"), new JSONArray());
            long discount = -1;
            for (int i = 0; i < offered.length(); i++) {
                if (offered.getJSONObject(i).getString("couponId").equals(couponId)) {
                    discount = offered.getJSONObject(i).getLong("nominal");
                }
            }
            if (discount < 0 && !couponId.isEmpty()) {
                respond(exchange, 404, error("No coupon " + couponId + " for this purchase"));
                return;
            }
            long oldPrice = purchase.getLong("price") + purchase.optLong("discount", 0);
            long price = oldPrice - Math.max(discount, 0);
            purchase.put("couponId", couponId.isEmpty() ? JSONObject.NULL : couponId)
                    .put("discount", Math.max(discount, 0))
                    .put("price", price)
                    .put("amountLabel", String.format(Locale.ROOT, "%d.%02d RUB", price / 100, price % 100));
            respond(exchange, 200, couponsOf(purchase).toString());
        }
    }

    /** The e-mail the receipt of a purchase went to, or null. */
    public String receiptEmail(String purchaseId) {
        return purchases.get(purchaseId).optString("receiptEmail", null);
    }

    /** Sends a paid purchase's receipt to a well-formed address (recorded in "receiptEmail"). */
    private void sendReceipt(HttpExchange exchange, JSONObject purchase, String email)
            throws IOException, JSONException {
        String status = purchase.getString("status");
        if (!status.equals("PAID") && !status.equals("CONFIRMED")) {
            respond(exchange, 409, error("Purchase is " + status + ", it has no receipt"));
        } else if (!EMAIL.matcher(email).matches()) {
            respond(exchange, 400, error("Not an e-mail address: " + email));
        } else {
            purchase.put("receiptEmail", email);
            respond(exchange, 200, new JSONObject().put("body", JSONObject.NULL).toString());
        }
    }

    /** Moves a two-step purchase from status "from" to "to"; anything else is a conflict. */
    private void changeTwoStep(HttpExchange exchange, JSONObject purchase, String from, String to, Object payload)
            throws IOException, JSONException {
        synchronized (purchase) {
            String status = purchase.getString("status");
            if (!purchase.getString("purchaseType").equals("TWO_STEP") || !status.equals(from)) {
                respond(exchange, 409, error("Purchase is " + status + " (" + purchase.getString("purchaseType")
                        + "), cannot become " + to));
                return;
            }
            purchase.put("status", to).put("developerPayload", payload == null ? JSONObject.NULL : payload);
        }
        respond(exchange, 200, new JSONObject().put("body", JSONObject.NULL).toString());
    }

    /** The requested products that the app's catalogue holds, in request order. */
    private String activeProducts(String consoleAppId, JSONObject request) throws JSONException {
        Map<String, JSONObject> catalogue = catalogues.getOrDefault(consoleAppId, Map.of());
        JSONArray ids = request.getJSONArray("productIds");
        JSONArray found = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject product = catalogue.get(ids.getString(i));
            if (product != null) {
                found.put(product);
            }
        }
        return new JSONObject().put("body", found).toString();
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void respond(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
