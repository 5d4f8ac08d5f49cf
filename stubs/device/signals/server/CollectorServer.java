package device.signals.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the device-signal collector servers (fingerprint collector, profiler, click stream). It listens on the
 * loopback address only, records every request it accepts and answers from the request itself.
 * The fraud-check reports (/v3/fingerprint, /v3/tracking) come gzipped and ChaCha20-encrypted with the
 * SHA-256 of "team:session": the server opens them with the session secret set through sessionKey.
 */
public final class CollectorServer {

    /** One request as it reached the server. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String contentType;
        public final byte[] body;

        Request(String method, String path, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.contentType = contentType;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private volatile String sessionSecret;
    private final HttpServer server;

    public CollectorServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to put in the collector settings. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** The team and session whose fraud-check reports this server opens. */
    public void sessionKey(String team, String sessionId) {
        sessionSecret = team + ":" + sessionId;
    }

    /** A fraud-check report as its JSON text: gunzipped, base64-decoded, decrypted (12-byte nonce first). */
    public String decrypt(byte[] body) {
        try {
            byte[] packed;
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                packed = Base64.getDecoder().decode(in.readAllBytes());
            }
            byte[] key = MessageDigest.getInstance("SHA-256").digest(sessionSecret.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("ChaCha20", "SunJCE");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"),
                    new ChaCha20ParameterSpec(Arrays.copyOf(packed, 12), 0));
            return new String(cipher.doFinal(packed, 12, packed.length - 12), StandardCharsets.UTF_8);
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            throw new IllegalArgumentException("cannot open report: " + e.getMessage());
        }
    }

    public void stop() {
        server.stop(0);
    }

    public Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toByteArray();
        }
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange.getRequestMethod(), path,
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        int code = 200;
        String answer;
        try {
            answer = answer(request);
            requests.add(request);
        } catch (JSONException | IllegalArgumentException e) {
            code = 400;
            answer = JSONObject.quote(String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(Request request) throws JSONException {
        if (!"POST".equals(request.method)) {
            throw new IllegalArgumentException("POST expected");
        }
        switch (request.path) {
            case "/fingerprint": {
                JSONObject payload = new JSONObject(request.text());
                JSONObject values = payload.getJSONObject("values");
                return new JSONObject()
                        .put("id", digest(request.body))
                        .put("accepted", values.length())
                        .toString();
            }
            case "/profiler/events": {
                JSONObject record = new JSONObject(request.text());
                String type = record.getString("type");
                if (!type.equals("event") && !type.equals("attribute")) {
                    throw new IllegalArgumentException("unknown record type " + type);
                }
                return new JSONObject().put("session_id", record.getString("session_id")).toString();
            }
            case "/clickstream": {
                JSONObject payload = new JSONObject(request.text());
                return new JSONObject()
                        .put("accepted", payload.getJSONArray("payload").length())
                        .toString();
            }
            case "/v3/fingerprint":
            case "/v3/tracking": {
                JSONObject report = new JSONObject(decrypt(request.body));
                if (!report.getString("session_id").equals(sessionSecret.substring(sessionSecret.indexOf(':') + 1))) {
                    throw new IllegalArgumentException("report of another session");
                }
                return new JSONObject().put("alerts", digest(request.body)).toString();
            }
            default:
                throw new IllegalArgumentException("unknown path " + request.path);
        }
    }

    public static String digest(byte[] body) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(body);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                sb.append(String.format("%02x", hash[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
