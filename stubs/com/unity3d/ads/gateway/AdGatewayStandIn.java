package com.unity3d.ads.gateway;

import com.facebook.appevents.iap.h;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import quasavel.v1.AdRequest;
import quasavel.v1.AdResponse;

/**
 * Stands in for the ad gateway (the ad server, outside code) on loopback. It answers each
 * protobuf AdRequest at /v1/ad with an AdResponse built from it: a placement it serves is filled
 * with an ad whose opportunity is the request's id and whose page is served at /ad/ID; any other
 * placement gets no fill. The ad page calls the display's UnityAdsBridge object.
 */
public final class AdGatewayStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Set<String> placements;
    private final long ttlMs;
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    /** How long the server takes to answer an ad request; only a test sets it. */
    public volatile long answerDelayMs;

    public AdGatewayStandIn(Set<String> placements, long ttlMs) throws IOException {
        this.placements = placements;
        this.ttlMs = ttlMs;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/ad", this::answerAd);
        server.createContext("/ad/", this::servePage);
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private void answerAd(HttpExchange exchange) throws IOException {
        AdRequest request;
        try (InputStream in = exchange.getRequestBody()) {
            request = AdRequest.parseFrom(in.readAllBytes());
        }
        if (answerDelayMs > 0) {
            try {
                Thread.sleep(answerDelayMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        AdResponse.Builder response = AdResponse.newBuilder().setPlacementId(request.getPlacementId());
        if (placements.contains(request.getPlacementId())) {
            UUID opportunity = h.B(request.getRequestId());
            ByteString adId = h.A(UUID.nameUUIDFromBytes((request.getPlacementId() + opportunity).getBytes(StandardCharsets.UTF_8)));
            pages.put(opportunity.toString(), request.getPlacementId());
            response.setOpportunityId(request.getRequestId())
                    .setAdId(adId)
                    .setAdUrl(baseUrl() + "/ad/" + opportunity)
                    .setTtlMs(ttlMs);
        } else {
            response.setErrorMessage("No fill for placement " + request.getPlacementId());
        }
        send(exchange, "application/x-protobuf", response.build().toByteArray());
    }

    private void servePage(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/ad/".length());
        String placement = pages.get(id);
        if (placement == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String html = "<html><body><h1>" + placement + "</h1>"
                + "<button onclick=\"UnityAdsBridge.click();UnityAdsBridge.openUrl('" + baseUrl() + "/offer/" + placement + "')\">Open offer</button>"
                + "<button onclick=\"UnityAdsBridge.complete(false)\">Done</button>"
                + "<button onclick=\"UnityAdsBridge.complete(true)\">Skip</button>"
                + "</body></html>";
        send(exchange, "text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
