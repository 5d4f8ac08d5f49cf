package ru.evtatia.sdk.kassa.payments.api;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.model.PaymentOption;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.SbpBank;

/**
 * The payment server's calls: payment options for an amount, tokenization, the fast payment
 * system's banks and unbinding a saved card. Each call authorizes with the shop's application key
 * and blocks, so it runs off the main thread.
 */
public final class PaymentsApi {
    private static final String TAG = "PaymentsApi";

    private final String host;
    private final String clientApplicationKey;
    private final boolean showLogs;

    public PaymentsApi(String host, String clientApplicationKey, boolean showLogs) {
        this.host = host;
        this.clientApplicationKey = clientApplicationKey;
        this.showLogs = showLogs;
    }

    public List<PaymentOption> getPaymentOptions(Amount amount, String gatewayId, String savePaymentMethod)
            throws ApiException {
        String query = "amount=" + encode(amount.getValue().toPlainString())
                + "&currency=" + encode(amount.getCurrency().getCurrencyCode())
                + "&save_payment_method=" + encode(savePaymentMethod)
                + (gatewayId != null ? "&gateway_id=" + encode(gatewayId) : "");
        JSONObject answer = call("GET", "/payment_options?" + query, null);
        List<PaymentOption> options = new ArrayList<>();
        JSONArray items = answer.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            PaymentMethodType type = typeOf(item.optString("payment_method_type"));
            // Methods this version does not know are skipped.
            if (type == null) continue;
            JSONObject charge = item.optJSONObject("charge");
            options.add(new PaymentOption(type,
                    charge != null ? amountOf(charge) : amount,
                    item.optBoolean("save_payment_method_allowed", false)));
        }
        return options;
    }

    /**
     * card is {number, expiry_month, expiry_year, csc} for a bank card and null for other
     * methods. Returns the payment token.
     */
    public String tokenize(PaymentParameters parameters, PaymentMethodType type, JSONObject card,
                           boolean savePaymentMethod) throws ApiException {
        try {
            JSONObject method = new JSONObject().put("type", wireName(type));
            if (card != null) method.put("card", card);
            JSONObject body = new JSONObject()
                    .put("amount", amountJson(parameters.getAmount()))
                    .put("payment_method_data", method)
                    .put("save_payment_method", savePaymentMethod)
                    .put("shop_id", parameters.getShopId());
            if (parameters.getCustomerId() != null) body.put("customer_id", parameters.getCustomerId());
            if (parameters.getGatewayId() != null) body.put("gateway_id", parameters.getGatewayId());
            return call("POST", "/tokens", body).getString("payment_token");
        } catch (JSONException e) {
            throw new ApiException("invalid_response", String.valueOf(e.getMessage()));
        }
    }

    public List<SbpBank> getSbpBanks(String confirmationUrl) throws ApiException {
        JSONObject answer = call("GET", "/sbp/banks?confirmation_url=" + encode(confirmationUrl), null);
        List<SbpBank> banks = new ArrayList<>();
        JSONArray items = answer.optJSONArray("banks");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject bank = items.optJSONObject(i);
            banks.add(new SbpBank(bank.optString("name"), bank.optString("logo"), bank.optString("url")));
        }
        return banks;
    }

    public PaymentDetailsResponse getPaymentDetails(String paymentId) throws ApiException {
        JSONObject answer = call("GET", "/payments/" + encode(paymentId), null);
        return new PaymentDetailsResponse(answer.optString("id", paymentId), answer.optString("status"));
    }

    public void unbindCard(String paymentInstrumentId) throws ApiException {
        call("DELETE", "/payment_instruments/" + encode(paymentInstrumentId), null);
    }

    private JSONObject call(String method, String path, JSONObject body) throws ApiException {
        if (host == null || host.isEmpty()) {
            throw new ApiException("host_not_set", "The payment server host is not set");
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(host + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(
                    (clientApplicationKey + ":").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in != null ? read(in) : "";
            if (showLogs) Log.d(TAG, method + " " + path + " -> " + status + " " + text);
            JSONObject answer = text.isEmpty() ? new JSONObject()
                    : status >= 400 ? errorBody(text) : new JSONObject(text);
            if (status >= 400) {
                throw new ApiException(answer.optString("code", "http_" + status),
                        answer.optString("description", "HTTP " + status));
            }
            return answer;
        } catch (IOException | JSONException e) {
            throw new ApiException("network_error", String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static JSONObject errorBody(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static String wireName(PaymentMethodType type) {
        return type.name().toLowerCase(Locale.ROOT);
    }

    private static PaymentMethodType typeOf(String wireName) {
        for (PaymentMethodType type : PaymentMethodType.values()) {
            if (wireName(type).equals(wireName)) return type;
        }
        return null;
    }

    private static JSONObject amountJson(Amount amount) throws JSONException {
        return new JSONObject()
                .put("value", amount.getValue().toPlainString())
                .put("currency", amount.getCurrency().getCurrencyCode());
    }

    private static Amount amountOf(JSONObject json) {
        return new Amount(new BigDecimal(json.optString("value")), Currency.getInstance(json.optString("currency")));
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
