/*
 * Bridges a Unity game to the payment SDK's tokenization and payment-confirmation screens, and
 * reports the outcome back to Unity as a JSON message. Unity calls startTokenization or
 * startConfirmation with a JSON request, and start launches this activity with the operation name
 * and the raw JSON as extras. onCreate parses the request and starts the matching SDK screen for a
 * result. onActivityResult maps the result code to status and error fields, and sendResponse
 * delivers them through UnitySendMessage to the object and method named in the request's
 * responseConfig. The parsed request, the operation and the showLogs flag are instance state
 * shared by these steps.
 */
package com.welvevo.yookassa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.ui.focus.a;

import com.unity3d.player.UnityPlayer;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.evtatia.sdk.kassa.payments.Checkout;
import ru.evtatia.sdk.kassa.payments.TokenizationResult;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.GooglePayParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.ui.color.ColorScheme;

/**
 * Просто запускает активити с sdk от юкассы и возвращает результат через sendmessage
 */
public final class YooKassaBridgeActivity extends Activity {

    private static final String TAG = "YooKassa";
    private static final int REQ_TOKENIZE = 4101;
    private static final int REQ_CONFIRM = 4102;

    private static final String EXTRA_OPERATION = "yk_operation";
    private static final String EXTRA_REQUEST = "yk_request";

    private static final String OP_TOKENIZE = "tokenize";
    private static final String OP_CONFIRM = "confirm";

    /**
     * Set in onCreate from the launch extras; both operation and request are read again by
     * sendResponse to shape and address the reply.
     */
    private String operation;
    private JSONObject request;
    private boolean showLogs;

    /**
     * Вызывается из Unity
     */
    public static void startTokenization(String requestJson) {
        start(OP_TOKENIZE, requestJson);
    }

    public static void startConfirmation(String requestJson) {
        start(OP_CONFIRM, requestJson);
    }

    /**
     * Uses Unity's current activity as the launching context. If there is none, a.y is called with
     * a message and the request is dropped without any reply to Unity.
     */
    private static void start(String operation, String requestJson) {
        Activity unityActivity = UnityPlayer.currentActivity;
        if (unityActivity == null) {
            a.y("No current activity, cannot start ", operation, TAG);
            return;
        }
        Intent intent = new Intent(unityActivity, YooKassaBridgeActivity.class);
        intent.putExtra(EXTRA_OPERATION, operation);
        intent.putExtra(EXTRA_REQUEST, requestJson);
        unityActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        operation = intent.getStringExtra(EXTRA_OPERATION);
        String requestJson = intent.getStringExtra(EXTRA_REQUEST);

        // A missing or malformed JSON finishes without calling sendResponse, because sendResponse
        // reads responseConfig from the request; Unity gets no callback here, nor for an unknown
        // operation below.
        try {
            request = new JSONObject(requestJson);
        } catch (Throwable t) {
            Log.e(TAG, "Malformed request json", t);
            finish();
            return;
        }

        // The same flag controls local logging of requests and responses and the SDK's
        // TestParameters.
        JSONObject testParameters = request.optJSONObject("testParameters");
        showLogs = testParameters != null && testParameters.optBoolean("showLogs", false);

        // При пересоздании активити запуск не повторяем
        if (savedInstanceState != null) return;

        try {
            if (OP_TOKENIZE.equals(operation)) {
                launchTokenization();
            } else if (OP_CONFIRM.equals(operation)) {
                launchConfirmation();
            } else {
                Log.e(TAG, "Unknown operation: " + operation);
                finish();
            }
        } catch (Throwable t) {
            Log.e(TAG, "Failed to start " + operation, t);
            // Failures while building the SDK intent report INTERNAL_ERROR to Unity with the
            // exception message. These include missing required keys, a bad amount or currency
            // code, and an unknown payment method name.
            sendResponse(false, null, "INTERNAL_ERROR", String.valueOf(t.getMessage()));
            finish();
        }
    }

    private void launchTokenization() throws org.json.JSONException {
        // authData, bundle and amountData are required and throw JSONException when absent, as do
        // appKey, shopId and currencyCode below. options, title and description are optional, and
        // the last two become "" when missing.
        JSONObject authData = request.getJSONObject("authData");
        JSONObject bundle = request.getJSONObject("bundle");
        JSONObject amountData = bundle.getJSONObject("amountData");
        JSONObject options = request.optJSONObject("options");

        // amount is turned into text before BigDecimal, so a JSON number or string both work;
        // 199.5 becomes "199.5". An empty clientId or customerId is passed as null rather than "".
        PaymentParameters paymentParameters = new PaymentParameters(
                new Amount(
                        new BigDecimal(String.valueOf(amountData.get("amount"))),
                        Currency.getInstance(amountData.getString("currencyCode"))
                ),
                bundle.optString("title"),
                bundle.optString("description"),
                authData.getString("appKey"),
                authData.getString("shopId"),
                savePaymentMethod(options),
                paymentMethodTypes(options),
                null,
                null,
                null,
                new GooglePayParameters(),
                emptyToNull(authData.optString("clientId")),
                emptyToNull(request.optString("customerId"))
        );

        TestParameters testParameters = new TestParameters(showLogs);

        if (showLogs) {
            Log.d(TAG, "Tokenize request: " + request);
        }

        Intent intent = Checkout.createTokenizeIntent(this, paymentParameters, testParameters);
        startActivityForResult(intent, REQ_TOKENIZE);
    }

    private void launchConfirmation() throws org.json.JSONException {
        JSONObject authData = request.getJSONObject("authData");

        if (showLogs) {
            Log.d(TAG, "Confirmation request: " + request);
        }

        // paymentMethodType must match an enum constant name exactly. Otherwise valueOf throws
        // IllegalArgumentException, which onCreate turns into INTERNAL_ERROR.
        Intent intent = Checkout.createConfirmationIntent(
                this,
                request.getString("confirmationUrl"),
                PaymentMethodType.valueOf(request.getString("paymentMethodType")),
                authData.getString("appKey"),
                authData.getString("shopId"),
                ColorScheme.getDefaultScheme(),
                new TestParameters(showLogs)
        );
        startActivityForResult(intent, REQ_CONFIRM);
    }

    /**
     * Keeps the order given in options.paymentMethods and drops duplicates and unknown names, so
     * ["BANK_CARD","FOO","BANK_CARD"] yields {BANK_CARD}. A missing options object or array, or
     * one with no valid name, falls back to BANK_CARD alone.
     */
    private static Set<PaymentMethodType> paymentMethodTypes(JSONObject options) {
        Set<PaymentMethodType> result = new LinkedHashSet<>();
        JSONArray methods = null;
        if (options != null) {
            methods = options.optJSONArray("paymentMethods");
        }
        if (methods != null) {
            for (int i = 0; i < methods.length(); i++) {
                String name = methods.optString(i);
                try {
                    result.add(PaymentMethodType.valueOf(name));
                } catch (Throwable ignored) {
                    a.y("Unknown payment method type, ignored: ", name, TAG);
                }
            }
        }
        if (result.isEmpty()) {
            Log.e(TAG, "No usable payment methods in request, falling back to BANK_CARD");
            result.add(PaymentMethodType.BANK_CARD);
        }
        return result;
    }

    /**
     * A missing options object gives null and a missing key gives "", and valueOf rejects both. So
     * USER_SELECTS is used for those cases and for any unknown name.
     */
    private static SavePaymentMethod savePaymentMethod(JSONObject options) {
        String name = options != null ? options.optString("savePaymentMethod") : null;
        try {
            return SavePaymentMethod.valueOf(name);
        } catch (Throwable ignored) {
            return SavePaymentMethod.USER_SELECTS;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored without finishing the activity.
        if (requestCode != REQ_TOKENIZE && requestCode != REQ_CONFIRM) return;

        boolean status = false;
        String errorCode = "";
        String errorMessage = "";
        TokenizationResult tokenizationResult = null;

        // RESULT_OK means success for both operations, but only tokenization reads a result. If
        // data is null, the status is true and no result object is sent.
        if (resultCode == RESULT_OK) {
            status = true;
            if (requestCode == REQ_TOKENIZE && data != null) {
                try {
                    tokenizationResult = Checkout.createTokenizationResult(data);
                } catch (Throwable t) {
                    Log.e(TAG, "Failed to read tokenization result", t);
                    sendResponse(false, null, "INTERNAL_ERROR", String.valueOf(t.getMessage()));
                    finish();
                    return;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            errorCode = "CANCELED_BY_USER";
            errorMessage = (requestCode == REQ_TOKENIZE)
                    ? "Tokenization canceled by user."
                    : "Payment confirmation canceled by user.";
        } else if (resultCode == RESULT_FIRST_USER) {
            // ошибка sdk
            errorCode = data != null
                    ? data.getStringExtra("ru.evtatia.sdk.kassa.payments.extra.ERROR_CODE")
                    : null;
            errorMessage = data != null
                    ? data.getStringExtra("ru.evtatia.sdk.kassa.payments.extra.ERROR_DESCRIPTION")
                    : null;
        }

        sendResponse(status, tokenizationResult, errorCode, errorMessage);
        finish();
    }

    /**
     * Builds the reply: status always; for tokenization, a result with token and method name when
     * one exists; for confirmation, paymentId on success. The request's bundle is echoed on
     * success and an error object is added on failure. A cancelled tokenization gives
     * {"status":false,"error":{"errorCode":"CANCELED_BY_USER","errorMessage":"Tokenization
     * canceled by user."}}.
     */
    private void sendResponse(boolean status, TokenizationResult tokenizationResult,
                              String errorCode, String errorMessage) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("status", status);

            if (OP_TOKENIZE.equals(operation)) {
                if (tokenizationResult != null) {
                    JSONObject result = new JSONObject();
                    result.put("token", tokenizationResult.getPaymentToken());
                    result.put("paymentMethodType", tokenizationResult.getPaymentMethodType() != null
                            ? tokenizationResult.getPaymentMethodType().name()
                            : "");
                    answer.put("result", result);
                }
            } else {
                if (status) {
                    answer.put("paymentId", request.optString("paymentId"));
                }
            }

            if (status) {
                answer.put("bundle", request.optJSONObject("bundle"));
            }

            if (!status) {
                JSONObject error = new JSONObject();
                error.put("errorCode", isEmpty(errorCode) ? "UNKNOWN_ERROR" : errorCode);
                error.put("errorMessage", errorMessage == null ? "" : errorMessage);
                answer.put("error", error);
            }
        } catch (Throwable t) {
            // A failure while filling the JSON is only logged, and whatever fields were already
            // put are still sent.
            Log.e(TAG, "Failed to build response", t);
        }

        // Without responseConfig there is no address for the reply, so nothing reaches Unity.
        JSONObject responseConfig = request.optJSONObject("responseConfig");
        if (responseConfig == null) {
            Log.e(TAG, "No responseConfig in request, dropping response");
            return;
        }

        if (showLogs) {
            Log.d(TAG, "Response: " + answer);
        }

        // optString yields "" for a missing callback object or method name.
        UnityPlayer.UnitySendMessage(
                responseConfig.optString("callbackObjectName"),
                responseConfig.optString("callbackMethodName"),
                answer.toString()
        );
    }

    /**
     * Used for optional SDK fields, because optString returns "" rather than null for absent keys.
     */
    private static String emptyToNull(String s) {
        return isEmpty(s) ? null : s;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
