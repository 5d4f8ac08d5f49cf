package spay.gateway;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the wallet's gateway server (the `SdkGatewayApi` endpoints) on loopback. It keeps
 * sessions, sends one-time codes to an outbox in place of SMS, and checks the code each request
 * carries. {@link #start()} points the `spay.gateway.url` setting at itself.
 */
public final class SdkGatewayServer {
    public static final String SETTING = "spay.gateway.url";
    private static final String TOKEN_COOKIE = "SDK_TOKEN";

    /** One payment session on the gateway. */
    static final class Session {
        final String merchantLogin;
        final String orderId;
        final String amount;
        String phone;
        String code;
        long codeExpiresAt;
        int attemptsLeft;
        boolean signedIn;
        /** The sign-in token set as a cookie once the code is confirmed; null when signed out. */
        String token;
        /** Whether the user confirmed, by a code sent after sign-in, a payment the fraud monitor held for review. */
        boolean reviewConfirmed;
        /** The parts of the pay-in-parts plan last given for the order, in kopecks. */
        long[] plan;

        Session(String merchantLogin, String orderId, String amount) {
            this.merchantLogin = merchantLogin;
            this.orderId = orderId;
            this.amount = amount;
        }
    }

    /** A card in a user's wallet: its id, name, masked number, balance and bonuses in kopecks. */
    public static final class Card {
        final String paymentId;
        final String productName;
        final String cardNumber;
        long balance;
        long bonuses;

        public Card(String paymentId, String productName, String cardNumber, long balance) {
            this(paymentId, productName, cardNumber, balance, 0);
        }

        public Card(String paymentId, String productName, String cardNumber, long balance, long bonuses) {
            this.paymentId = paymentId;
            this.productName = productName;
            this.cardNumber = cardNumber;
            this.balance = balance;
            this.bonuses = bonuses;
        }

        public long bonuses() {
            return bonuses;
        }

        public long balance() {
            return balance;
        }
    }

    /** The cards each phone number holds. */
    public final Map<String, List<Card>> wallets = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Codes "sent by SMS", each as {phone, code}. */
    public final List<String[]> outbox = new ArrayList<>();
    /** How long a code stays valid, in milliseconds. */
    public volatile long codeLifetimeMs = 300_000L;
    public volatile int codeAttempts = 3;
    /** How many parts a pay-in-parts plan splits the order into, two weeks apart. */
    public volatile int planParts = 4;
    /** Phone numbers whose holders may not pay in parts (the plan is shown, the payment declined). */
    public final java.util.Set<String> partsDeclined = ConcurrentHashMap.newKeySet();
    /** Phone numbers the fraud monitor denies payments for. */
    public final java.util.Set<String> fraudDenied = ConcurrentHashMap.newKeySet();
    /** Phone numbers whose payments the fraud monitor holds for review until a new code confirms them. */
    public final java.util.Set<String> fraudReviewed = ConcurrentHashMap.newKeySet();
    /** Cards (payment ids) whose binding the bank no longer accepts: paying with one is refused. */
    public final java.util.Set<String> bindingRefused = ConcurrentHashMap.newKeySet();
    /** The oldest SDK version the gateway still serves ("1.0.0" form); null serves every version. */
    public volatile String minSdkVersion;
    /** The SDK config's text for a payer with no card to pay with (its `localization.payError`). */
    public volatile String payError = "Добавьте карту в кошелёк, чтобы оплатить заказ";
    /** The SDK config's subtitle of the divarication screen (its `localization.divaricationSubtitle`); null gives none. */
    public volatile String divaricationSubtitle;
    /** The SDK config's message of the in-progress screen (its `localization.paymentInProgress`). */
    public volatile String paymentInProgress = "Статус платежа уточняется, это может занять несколько минут";
    /** While set, the SDK config is not served (503), as when its store is down. */
    public volatile boolean configUnavailable;
    /** How long the SDK config's answer takes, in milliseconds (a slow network). */
    public volatile long configDelayMs;
    private HttpServer server;

    public String start() throws IOException {
        listen(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        String url = baseUrl();
        System.setProperty(SETTING, url);
        return url;
    }

    /** This server's address, as its pages' links name it. */
    private String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    private void listen(InetSocketAddress address) throws IOException {
        server = HttpServer.create(address, 0);
        server.createContext("/sdk-gateway/v1/sessionId", exchange -> handle(exchange, this::sessionId));
        server.createContext("/sdk-gateway/v1/createOtp", exchange -> handle(exchange, this::createOtp));
        server.createContext("/sdk-gateway/v1/confirmOtp", exchange -> handle(exchange, this::confirmOtp));
        server.createContext("/sdk-gateway/v3/listCards", exchange -> handle(exchange, this::listCards));
        server.createContext("/sdk-gateway/v2/payOnline", exchange -> handle(exchange, this::payOnline));
        server.createContext("/sdk-gateway/v2/paymentPlanBnpl", exchange -> handle(exchange, this::paymentPlanBnpl));
        server.createContext("/sdk-gateway/v1/revokeTokenSdk", exchange -> handle(exchange, this::revokeToken));
        server.createContext("/sdk-gateway/v1/sdkConfig", exchange -> handle(exchange, this::sdkConfig));
        server.createContext("/sdk-gateway/v1/tdsBinding", this::tdsBindingPage);
        server.createContext("/sdk-gateway/v1/phoneAuth", this::phoneAuthPage);
        server.createContext("/sdk-gateway/v1/bnplAgreement", this::bnplAgreementPage);
        server.createContext("/sdk-gateway/v1/fraudReview", this::fraudReviewPage);
        server.start();
    }

    /**
     * Offline closes the port (connections are refused, as with no network); back online listens on
     * the same address again, keeping the sessions.
     */
    public void setOffline(boolean offline) throws IOException {
        InetSocketAddress address = server.getAddress();
        if (offline) {
            server.stop(0);
        } else {
            listen(address);
        }
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty(SETTING);
    }

    public synchronized String lastCodeFor(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(phone)) {
                return outbox.get(i)[1];
            }
        }
        return null;
    }

    private interface Handler {
        JsonObject answer(JsonObject body);
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        JsonObject body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = gson.fromJson(reader, JsonObject.class);
        }
        if (body == null) {
            body = new JsonObject();
        }
        // The sign-in token comes as a cookie; handlers read it as "token".
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String pair : cookie.split(";")) {
                String[] nameValue = pair.trim().split("=", 2);
                if (nameValue.length == 2 && nameValue[0].equals(TOKEN_COOKIE)) {
                    body.addProperty("token", nameValue[1]);
                }
            }
        }
        JsonObject answer = handler.answer(body);
        int status = answer.has("status") ? answer.remove("status").getAsInt() : 200;
        if (answer.has("token")) {
            exchange.getResponseHeaders().add("Set-Cookie", TOKEN_COOKIE + "=" + answer.remove("token").getAsString() + "; Path=/");
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The bank's 3-D Secure card binding page for a session (`?sessionId=...&returnDomain=...`): it
     * names the session's order and links back to the return domain with the session; an unknown
     * session or no return domain gets 404.
     */
    private void tdsBindingPage(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        Session session = query.get("sessionId") == null ? null : sessions.get(query.get("sessionId"));
        String returnDomain = query.get("returnDomain");
        int status = session == null || returnDomain == null || returnDomain.isEmpty() ? 404 : 200;
        String page = status == 404 ? "<html><body>Unknown binding</body></html>"
                : "<html><body><p>Card binding for order " + session.orderId + "</p><a id=\"done\" href=\"https://"
                        + returnDomain + "/binding?sessionId=" + query.get("sessionId") + "\">Confirm</a></body></html>";
        sendPage(exchange, status, page);
    }

    /**
     * The phone number sign-in page for a session (`?sessionId=...`): it names the session's order
     * and links back to the app (`spay://auth`) with the session; an unknown session gets 404.
     */
    private void phoneAuthPage(HttpExchange exchange) throws IOException {
        String sessionId = query(exchange).get("sessionId");
        Session session = sessionId == null ? null : sessions.get(sessionId);
        String page = session == null ? "<html><body>Unknown session</body></html>"
                : "<html><body><p>Sign in by phone for order " + session.orderId + "</p><a id=\"done\" href=\"spay://auth?sessionId="
                        + sessionId + "\">Sign in</a></body></html>";
        sendPage(exchange, session == null ? 404 : 200, page);
    }

    /** The pay-in-parts contract for a session (`?sessionId=...`): it names the session's order; an unknown session gets 404. */
    private void bnplAgreementPage(HttpExchange exchange) throws IOException {
        Session session = sessions.get(String.valueOf(query(exchange).get("sessionId")));
        sendPage(exchange, session == null ? 404 : 200, session == null ? "<html><body>Unknown session</body></html>"
                : "<html><head><title>Договор оплаты частями</title></head><body><p>Заказ " + session.orderId + " оплачивается частями.</p></body></html>");
    }

    /** The page the review screen's hyperlink opens: what the monitor holds, for the session's order. */
    private void fraudReviewPage(HttpExchange exchange) throws IOException {
        Session session = sessions.get(String.valueOf(query(exchange).get("sessionId")));
        sendPage(exchange, session == null ? 404 : 200, session == null ? "<html><body>Unknown session</body></html>"
                : "<html><head><title>Проверка операции</title></head><body><p>Оплата заказа " + session.orderId
                + (session.reviewConfirmed ? " подтверждена" : " ждёт подтверждения кодом из SMS") + ".</p></body></html>");
    }

    /** The request's query parameters, decoded; a name without a value is left out. */
    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new java.util.HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) query.put(nameValue[0], java.net.URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void sendPage(HttpExchange exchange, int status, String page) throws IOException {
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static JsonObject error(String code, String message, String messageField) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", code);
        answer.addProperty(messageField, message);
        return answer;
    }

    /** Compares dotted versions part by part ("1.10.0" is after "1.9.2"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private JsonObject sessionId(JsonObject body) {
        String orderId = text(body, "orderId");
        String merchantLogin = text(body, "merchantLogin");
        if (orderId == null || orderId.isEmpty() || merchantLogin == null || merchantLogin.isEmpty()) {
            return error("WRONG_REQUEST", "merchantLogin and orderId are required", "errorMessage");
        }
        String version = text(body, "sdkVersion");
        String oldest = minSdkVersion;
        if (oldest != null && (version == null || compareVersions(version, oldest) < 0)) {
            return error("SDK_VERSION_DEPRECATED", "Версия SDK устарела", "errorMessage");
        }
        String id = UUID.randomUUID().toString();
        Session session = new Session(merchantLogin, orderId, text(body, "amount"));
        session.phone = text(body, "mobilePhone");
        sessions.put(id, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionId", id);
        answer.addProperty("state", "CREATED");
        return answer;
    }

    private JsonObject createOtp(JsonObject body) {
        Session session = sessions.get(String.valueOf(text(body, "sessionId")));
        if (session == null) {
            return error("BUNDLE_NOT_FOUND", "Сессия не найдена", "errorMessage");
        }
        String phone = text(body, "mobilePhone");
        if (phone == null || phone.replaceAll("\\D", "").length() < 10) {
            return error("WRONG_PHONE", "Некорректный номер телефона", "errorMessage");
        }
        session.phone = phone;
        session.code = String.format("%06d", random.nextInt(1_000_000));
        session.codeExpiresAt = System.currentTimeMillis() + codeLifetimeMs;
        session.attemptsLeft = codeAttempts;
        synchronized (this) {
            outbox.add(new String[]{phone, session.code});
        }
        String digits = phone.replaceAll("\\D", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("mobilePhone", "*** ** " + digits.substring(digits.length() - 4));
        return answer;
    }

    private JsonObject confirmOtp(JsonObject body) {
        Session session = sessions.get(String.valueOf(text(body, "sessionId")));
        if (session == null || session.code == null) {
            return error("BUNDLE_NOT_FOUND", "Сессия не найдена", "message");
        }
        if (System.currentTimeMillis() > session.codeExpiresAt) {
            return error("OTP_EXPIRED", "Срок действия кода истёк", "message");
        }
        if (!session.code.equals(text(body, "otp"))) {
            session.attemptsLeft--;
            if (session.attemptsLeft <= 0) {
                session.code = null;
                return error("OTP_ATTEMPTS_EXHAUSTED", "Попытки ввода кода исчерпаны", "message");
            }
            return error("WRONG_OTP", "Неверный код, осталось попыток: " + session.attemptsLeft, "message");
        }
        session.code = null;
        // A code confirmed by a user already signed in confirms the payment under review.
        session.reviewConfirmed = session.signedIn;
        session.signedIn = true;
        session.token = UUID.randomUUID().toString();
        JsonObject answer = new JsonObject();
        answer.addProperty("token", session.token);
        return answer;
    }

    /** Signs out the session whose token the cookie carries. */
    private JsonObject revokeToken(JsonObject body) {
        String token = text(body, "token");
        for (Session session : sessions.values()) {
            if (token != null && token.equals(session.token)) {
                session.token = null;
                session.signedIn = false;
                return new JsonObject();
            }
        }
        JsonObject answer = error("UNAUTHORIZED", "Пользователь не авторизован", "description");
        answer.addProperty("status", 401);
        return answer;
    }

    /** The SDK config: its texts (`localization`); 503 while {@link #configUnavailable}. */
    private JsonObject sdkConfig(JsonObject body) {
        try {
            Thread.sleep(configDelayMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (configUnavailable) {
            JsonObject answer = error("CONFIG_UNAVAILABLE", "Конфигурация недоступна", "description");
            answer.addProperty("status", 503);
            return answer;
        }
        JsonObject localization = new JsonObject();
        localization.addProperty("payError", payError);
        localization.addProperty("divaricationSubtitle", divaricationSubtitle);
        localization.addProperty("paymentInProgress", paymentInProgress);
        JsonObject config = new JsonObject();
        config.add("localization", localization);
        return config;
    }

    private JsonObject listCards(JsonObject body) {
        Session session = sessions.get(String.valueOf(text(body, "sessionId")));
        if (session == null || !session.signedIn) {
            return error("UNAUTHORIZED", "Пользователь не авторизован", "errorMessage");
        }
        com.google.gson.JsonArray tools = new com.google.gson.JsonArray();
        List<Card> wallet = wallets.getOrDefault(session.phone, new ArrayList<>());
        for (Card card : wallet) {
            JsonObject tool = new JsonObject();
            // The wallet's first card is its holder's main one, the card paid with first.
            tool.addProperty("priorityCard", card == wallet.get(0));
            tool.addProperty("paymentId", card.paymentId);
            tool.addProperty("productName", card.productName);
            tool.addProperty("cardNumber", card.cardNumber);
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", card.balance);
            amount.addProperty("currency", "RUB");
            tool.add("amountData", amount);
            if (card.bonuses > 0) {
                tool.addProperty("precalculateBonuses", String.valueOf(Math.min(card.bonuses, Long.parseLong(session.amount))));
            }
            tools.add(tool);
        }
        JsonObject info = new JsonObject();
        info.add("toolList", tools);
        JsonObject answer = new JsonObject();
        answer.add("paymentToolInfo", info);
        JsonObject orderAmount = new JsonObject();
        orderAmount.addProperty("amount", Long.parseLong(session.amount));
        orderAmount.addProperty("currency", "RUB");
        JsonObject orderInfo = new JsonObject();
        orderInfo.add("orderAmount", orderAmount);
        answer.add("orderInfo", orderInfo);
        return answer;
    }

    private JsonObject paymentPlanBnpl(JsonObject body) {
        Session session = sessions.get(String.valueOf(text(body, "sessionId")));
        if (session == null || !session.signedIn) {
            return error("UNAUTHORIZED", "Пользователь не авторизован", "errorMessage");
        }
        long amount = Long.parseLong(session.amount);
        int count = planParts;
        session.plan = new long[count];
        com.google.gson.JsonArray payments = new com.google.gson.JsonArray();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (int i = 0; i < count; i++) {
            // Equal parts; the first one takes what does not divide evenly.
            session.plan[i] = amount / count + (i == 0 ? amount % count : 0);
            JsonObject payment = new JsonObject();
            payment.addProperty("date", day.plusWeeks(2L * i).toString());
            payment.addProperty("amount", session.plan[i]);
            payment.addProperty("currencyCode", "RUB");
            payments.add(payment);
        }
        JsonObject graph = new JsonObject();
        graph.add("payments", payments);
        graph.addProperty("header", "Платежей: " + count + ", раз в две недели");
        JsonObject answer = new JsonObject();
        answer.add("graphBnpl", graph);
        // A plan of more than one part is an offer to pay in parts.
        answer.addProperty("isBnplEnabled", count > 1);
        // The terms, with their link marked and the document's address after them.
        answer.addProperty("offerText", "Оплачивая частями, вы принимаете <url=>условия договора</url> "
                + baseUrl() + "sdk-gateway/v1/bnplAgreement?sessionId=" + text(body, "sessionId"));
        return answer;
    }

    private JsonObject payOnline(JsonObject body) {
        Session session = sessions.get(String.valueOf(text(body, "sessionId")));
        JsonObject answer;
        if (session == null || !session.signedIn) {
            answer = error("UNAUTHORIZED", "Пользователь не авторизован", "description");
            answer.addProperty("status", 401);
            return answer;
        }
        Card card = null;
        for (Card c : wallets.getOrDefault(session.phone, new ArrayList<>())) {
            if (c.paymentId.equals(text(body, "toolId"))) {
                card = c;
            }
        }
        long amount = Long.parseLong(session.amount);
        if ("BNPL".equals(text(body, "payment"))) {
            if (session.plan == null) {
                answer = error("NO_BNPL_PLAN", "План оплаты частями не выдан", "description");
                answer.addProperty("status", 400);
                return answer;
            }
            if (partsDeclined.contains(session.phone)) {
                answer = error("BNPL_DECLINED", "Оплата частями недоступна", "description");
                answer.addProperty("status", 400);
                return answer;
            }
            amount = session.plan[0];
        }
        boolean applyBonuses = body.has("applyBonuses") && body.get("applyBonuses").getAsBoolean();
        long bonuses = applyBonuses && body.has("bonusesAmount") ? body.get("bonusesAmount").getAsLong() : 0;
        if (fraudDenied.contains(session.phone)) {
            answer = error("FRAUD_DENY", "Операция отклонена", "description");
            JsonObject verdict = new JsonObject();
            verdict.addProperty("actionCode", "DENY");
            verdict.addProperty("clientTitle", "Оплата отклонена");
            verdict.addProperty("clientText", "Банк отклонил операцию по соображениям безопасности");
            JsonObject form = new JsonObject();
            form.addProperty("header", "Оплата отклонена банком");
            form.addProperty("textDecline", "Попробуйте оплатить другим способом");
            form.addProperty("buttonDeclineText", "Вернуться в магазин");
            verdict.add("formParameters", form);
            answer.add("fraudMonCheckResult", verdict);
        } else if (fraudReviewed.contains(session.phone) && !session.reviewConfirmed) {
            answer = error("FRAUD_REVIEW", "Операция на проверке", "description");
            JsonObject verdict = new JsonObject();
            verdict.addProperty("actionCode", "REVIEW");
            verdict.addProperty("clientTitle", "Операция на проверке");
            verdict.addProperty("clientText", "Подтвердите оплату кодом из SMS");
            JsonObject form = new JsonObject();
            form.addProperty("header", "Подтвердите операцию");
            form.addProperty("text", "Банк проверяет оплату: подтвердите её кодом из SMS");
            form.addProperty("buttonConfirmText", "Подтвердить");
            form.addProperty("buttonDeclineText", "Отменить");
            form.addProperty("hyperlink", baseUrl() + "sdk-gateway/v1/fraudReview?sessionId=" + text(body, "sessionId"));
            verdict.add("formParameters", form);
            answer.add("fraudMonCheckResult", verdict);
        } else if (card == null) {
            answer = error("TOOL_NOT_FOUND", "Карта не найдена", "description");
        } else if (bindingRefused.contains(card.paymentId)) {
            answer = error("PAY_BINDING_ERROR", "Банк не принял привязку карты: привяжите её снова или выберите другую", "description");
        } else if (bonuses < 0 || bonuses > card.bonuses || bonuses > amount) {
            answer = error("BONUSES_NOT_ENOUGH", "Недостаточно бонусов", "description");
        } else if (card.balance < amount - bonuses) {
            answer = error("NOT_ENOUGH_MONEY", "Недостаточно средств", "description");
        } else {
            card.bonuses -= bonuses;
            card.balance -= amount - bonuses;
            return new JsonObject();
        }
        answer.addProperty("status", 400);
        return answer;
    }
}
