package com.welvevo.yookassa;

import static com.welvevo.yookassa.YooKassaBridgeTest.AUTH;
import static com.welvevo.yookassa.YooKassaBridgeTest.RESPONSE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ru.evtatia.sdk.kassa.payments.Checkout;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod;

/**
 * The bridge's request parsing rules and its answers for each way the checkout ends.
 */
@RunWith(RobolectricTestRunner.class)
public class YooKassaRequestTest {
    private UnityPlayerActivity unity;

    @Before
    public void setUp() {
        unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = unity;
        UnityPlayer.messages.clear();
    }

    private static String request(String amount, String options) {
        return "{" + AUTH + "," + RESPONSE + ",\"bundle\":{\"id\":\"b1\",\"amountData\":{\"amount\":" + amount
                + ",\"currencyCode\":\"RUB\"}}" + options + "}";
    }

    private PaymentParameters parsed(String json) {
        YooKassaBridgeActivity.startTokenization(json);
        Activity bridge = YooKassaBridgeTest.startedBridge(unity);
        Intent checkout = shadowOf(bridge).getNextStartedActivityForResult().intent;
        return checkout.getParcelableExtra(Checkout.EXTRA_PAYMENT_PARAMETERS);
    }

    @Test
    public void amountAsNumberOrString() {
        assertEquals(new BigDecimal("199.99"), parsed(request("199.99", "")).getAmount().getValue());
        assertEquals(new BigDecimal("199.99"), parsed(request("\"199.99\"", "")).getAmount().getValue());
    }

    @Test
    public void unknownPaymentMethodsSkippedAndEmptyClientIdIsNull() {
        PaymentParameters parameters = parsed(request("10",
                ",\"options\":{\"paymentMethods\":[\"SBP\",\"CASH\",\"BANK_CARD\",\"SBP\"],\"savePaymentMethod\":\"ON\"}"));
        assertEquals(new LinkedHashSet<>(Arrays.asList(PaymentMethodType.SBP, PaymentMethodType.BANK_CARD)),
                parameters.getPaymentMethodTypes());
        assertEquals(SavePaymentMethod.ON, parameters.getSavePaymentMethod());
        assertNull(parameters.getAuthCenterClientId());
        assertNull(parameters.getCustomerId());

        PaymentParameters fallback = parsed(request("10", ",\"options\":{\"paymentMethods\":[\"CASH\"]}"));
        assertEquals(new LinkedHashSet<>(Arrays.asList(PaymentMethodType.BANK_CARD)), fallback.getPaymentMethodTypes());
        assertEquals(SavePaymentMethod.USER_SELECTS, fallback.getSavePaymentMethod());
    }

    @Test
    public void missingFieldGivesInternalErrorAndMalformedJsonNoCallback() throws Exception {
        YooKassaBridgeActivity.startTokenization("{" + AUTH + "," + RESPONSE + ",\"bundle\":{\"id\":\"b1\"}}");
        Activity bridge = YooKassaBridgeTest.startedBridge(unity);
        assertTrue(bridge.isFinishing());
        JSONObject answer = new JSONObject(UnityPlayer.messages.get(0)[2]);
        assertFalse(answer.getBoolean("status"));
        assertEquals("INTERNAL_ERROR", answer.getJSONObject("error").getString("errorCode"));

        YooKassaBridgeActivity.startTokenization("{not json");
        assertTrue(YooKassaBridgeTest.startedBridge(unity).isFinishing());
        assertEquals(1, UnityPlayer.messages.size());
    }

    @Test
    public void cancelAndCheckoutErrorReachUnity() throws Exception {
        YooKassaBridgeActivity.startTokenization(request("10", ""));
        Activity bridge = YooKassaBridgeTest.startedBridge(unity);
        ShadowActivity.IntentForResult launched = shadowOf(bridge).getNextStartedActivityForResult();
        shadowOf(bridge).receiveResult(launched.intent, Activity.RESULT_CANCELED, null);
        JSONObject canceled = YooKassaBridgeTest.lastMessage();
        assertFalse(canceled.getBoolean("status"));
        assertEquals("CANCELED_BY_USER", canceled.getJSONObject("error").getString("errorCode"));

        YooKassaBridgeActivity.startTokenization(request("10", ""));
        bridge = YooKassaBridgeTest.startedBridge(unity);
        launched = shadowOf(bridge).getNextStartedActivityForResult();
        shadowOf(bridge).receiveResult(launched.intent, Checkout.RESULT_ERROR, new Intent()
                .putExtra(Checkout.EXTRA_ERROR_CODE, "host_not_set")
                .putExtra(Checkout.EXTRA_ERROR_DESCRIPTION, "The payment server host is not set"));
        JSONObject failed = YooKassaBridgeTest.lastMessage();
        assertEquals("host_not_set", failed.getJSONObject("error").getString("errorCode"));
        assertFalse(failed.has("bundle"));
    }
}
