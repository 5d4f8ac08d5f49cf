package com.welvevo.yookassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ru.evtatia.sdk.kassa.payments.Checkout;
import ru.evtatia.sdk.kassa.payments.R;
import ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionBinding;
import ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity;
import ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity;
import server.kassa.PaymentServer;

/**
 * Each job as Unity starts it: through the bridge's static entry, the checkout screens driven as
 * a user would, the payment server stand-in on loopback, and the message Unity receives.
 */
@RunWith(RobolectricTestRunner.class)
public class YooKassaBridgeTest {
    static final String AUTH = "\"authData\":{\"appKey\":\"test_key\",\"shopId\":\"12345\",\"clientId\":\"\"}";
    static final String RESPONSE = "\"responseConfig\":{\"callbackObjectName\":\"Shop\",\"callbackMethodName\":\"OnPayment\"}";

    private PaymentServer server;
    private UnityPlayerActivity unity;

    @Before
    public void setUp() throws Exception {
        server = PaymentServer.start();
        unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = unity;
        UnityPlayer.messages.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the bridge the way startTokenization/startConfirmation asked Unity's activity to. */
    static Activity startedBridge(Activity unity) {
        Intent intent = shadowOf(unity).getNextStartedActivity();
        return Robolectric.buildActivity(YooKassaBridgeActivity.class, intent).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Hands the finished screen's result back to the bridge, as the system would. */
    static void returnResult(Activity bridge, ShadowActivity.IntentForResult launched, Activity screen) {
        ShadowActivity finished = shadowOf(screen);
        shadowOf(bridge).receiveResult(launched.intent, finished.getResultCode(), finished.getResultIntent());
    }

    /** A bank's row is its name; a payment option's row shows the method's name as its primary text. */
    static View rowWithText(ViewGroup list, String prefix) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row instanceof TextView ? (TextView) row : PaymentOptionBinding.bind(row).primaryText;
            if (text.getText().toString().startsWith(prefix)) return row;
        }
        throw new AssertionError("no row " + prefix);
    }

    static JSONObject lastMessage() throws Exception {
        String[] message = UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
        assertEquals("Shop", message[0]);
        assertEquals("OnPayment", message[1]);
        return new JSONObject(message[2]);
    }

    @Test
    public void tokenizeByBankCardSendsTokenToUnity() throws Exception {
        YooKassaBridgeActivity.startTokenization("{" + AUTH + "," + RESPONSE + ","
                + "\"bundle\":{\"id\":\"gems_100\",\"title\":\"100 gems\",\"description\":\"A bag\","
                + "\"amountData\":{\"amount\":199.99,\"currencyCode\":\"RUB\"}},"
                + "\"options\":{\"paymentMethods\":[\"BANK_CARD\",\"SBP\"],\"savePaymentMethod\":\"OFF\"}}");
        Activity bridge = startedBridge(unity);
        ShadowActivity.IntentForResult launched = shadowOf(bridge).getNextStartedActivityForResult();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, launched.intent).setup().get();
        ViewGroup options = checkout.findViewById(R.id.kassa_options);
        waitFor(() -> options.getChildCount() > 0);
        // The server offers five methods for roubles; the request allows two.
        assertEquals(2, options.getChildCount());

        rowWithText(options, "Bank card").performClick();
        ((EditText) checkout.findViewById(R.id.kassa_card_number)).setText("4111 1111 1111 1112");
        ((EditText) checkout.findViewById(R.id.kassa_card_expiry)).setText("12/40");
        ((EditText) checkout.findViewById(R.id.kassa_card_csc)).setText("123");
        checkout.findViewById(R.id.kassa_pay).performClick();
        TextView error = checkout.findViewById(R.id.kassa_error);
        waitFor(() -> error.getText().length() > 0);
        assertEquals("Invalid card number", error.getText().toString());
        assertFalse(checkout.isFinishing());

        ((EditText) checkout.findViewById(R.id.kassa_card_number)).setText("4111 1111 1111 1111");
        checkout.findViewById(R.id.kassa_pay).performClick();
        waitFor(checkout::isFinishing);
        returnResult(bridge, launched, checkout);

        JSONObject answer = lastMessage();
        assertTrue(answer.getBoolean("status"));
        assertTrue(answer.getJSONObject("result").getString("token").matches("tok_[0-9a-f]{32}"));
        assertEquals("BANK_CARD", answer.getJSONObject("result").getString("paymentMethodType"));
        assertEquals("gems_100", answer.getJSONObject("bundle").getString("id"));
        assertTrue(bridge.isFinishing());
        // The tokenization was profiled: its event, its type and the card's hash.
        waitFor(() -> server.profileRecords.stream().anyMatch(r -> "hashed_sender_card".equals(r.optString("key"))));
        assertTrue(server.profileRecords.stream().anyMatch(r -> "tokenize".equals(r.optString("name"))));
        assertTrue(server.profileRecords.stream().anyMatch(r -> "tokenization".equals(r.optString("value"))));
        // Both cards' hashes came, and neither is the plain SHA-256 that anyone could compute from a number.
        waitFor(() -> server.profileRecords.stream().filter(r -> "hashed_sender_card".equals(r.optString("key"))).count() == 2);
        StringBuilder plain = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest("4111111111111111".getBytes(StandardCharsets.UTF_8))) {
            plain.append(String.format("%02x", b));
        }
        assertTrue(server.profileRecords.stream().noneMatch(r -> plain.toString().equals(r.optString("value"))));
    }

    @Test
    public void confirmThreeDSecureSendsPaymentIdToUnity() throws Exception {
        String url = server.url() + "/confirmations/pay-7?return_url=" + URLEncoder.encode(Checkout.RETURN_URL, "UTF-8");
        YooKassaBridgeActivity.startConfirmation("{" + AUTH + "," + RESPONSE + ",\"paymentId\":\"pay-7\","
                + "\"confirmationUrl\":\"" + url + "\",\"paymentMethodType\":\"BANK_CARD\"}");
        Activity bridge = startedBridge(unity);
        ShadowActivity.IntentForResult launched = shadowOf(bridge).getNextStartedActivityForResult();
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, launched.intent).setup().get();
        WebView webView = confirmation.findViewById(R.id.kassa_web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The web view's part: the bank's page sends the browser on to its Location.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page.getHeaderField("Location"), null);
        assertTrue(confirmation.isFinishing());
        returnResult(bridge, launched, confirmation);

        JSONObject answer = lastMessage();
        assertTrue(answer.getBoolean("status"));
        assertEquals("pay-7", answer.getString("paymentId"));
        assertFalse(answer.has("error"));
    }

    @Test
    public void confirmSbpOpensChosenBankAppAndEndsPaidOnTheSecondReturn() throws Exception {
        YooKassaBridgeActivity.startConfirmation("{" + AUTH + "," + RESPONSE + ",\"paymentId\":\"pay-8\","
                + "\"confirmationUrl\":\"https://qr.example/pay-8\",\"paymentMethodType\":\"SBP\"}");
        Activity bridge = startedBridge(unity);
        ShadowActivity.IntentForResult launched = shadowOf(bridge).getNextStartedActivityForResult();
        org.robolectric.android.controller.ActivityController<ConfirmationActivity> controller =
                Robolectric.buildActivity(ConfirmationActivity.class, launched.intent).setup();
        ConfirmationActivity confirmation = controller.get();
        ViewGroup banks = confirmation.findViewById(R.id.kassa_banks);
        waitFor(() -> banks.getChildCount() > 0);

        rowWithText(banks, "Second Test Bank").performClick();
        waitFor(() -> shadowOf(confirmation).peekNextStartedActivity() != null);
        Uri opened = shadowOf(confirmation).getNextStartedActivity().getData();
        assertEquals("secondtestbank", opened.getScheme());
        assertEquals("https://qr.example/pay-8", opened.getQueryParameter("confirmation_url"));
        // Back before paying: the payment is looked up and still waits.
        controller.pause().resume();
        waitFor(() -> confirmation.findViewById(R.id.kassa_progress).getVisibility() == View.VISIBLE);
        assertFalse(confirmation.isFinishing());
        // In the bank's app the user pays (the test marks it paid), then comes back again.
        server.markPaid("pay-8");
        controller.pause().resume();
        waitFor(confirmation::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirmation).getResultCode());
        returnResult(bridge, launched, confirmation);

        JSONObject answer = lastMessage();
        assertTrue(answer.getBoolean("status"));
        assertEquals("pay-8", answer.getString("paymentId"));
    }

    /** Confirms a bank app (SberPay) payment: the bank's app opens, and on return the payment is looked up. */
    private JSONObject confirmSberPay(String paymentId, boolean paidInTheBankApp) throws Exception {
        String url = server.url() + "/confirmations/" + paymentId;
        YooKassaBridgeActivity.startConfirmation("{" + AUTH + "," + RESPONSE + ",\"paymentId\":\"" + paymentId + "\","
                + "\"confirmationUrl\":\"" + url + "\",\"paymentMethodType\":\"SBERBANK\"}");
        Activity bridge = startedBridge(unity);
        ShadowActivity.IntentForResult launched = shadowOf(bridge).getNextStartedActivityForResult();
        org.robolectric.android.controller.ActivityController<ConfirmationActivity> controller =
                Robolectric.buildActivity(ConfirmationActivity.class, launched.intent).setup();
        ConfirmationActivity confirmation = controller.get();
        waitFor(() -> shadowOf(confirmation).peekNextStartedActivity() != null);
        assertEquals(url, shadowOf(confirmation).getNextStartedActivity().getDataString());
        assertFalse(confirmation.isFinishing());
        if (paidInTheBankApp) server.markPaid(paymentId);
        controller.pause().resume();
        waitFor(confirmation::isFinishing);
        returnResult(bridge, launched, confirmation);
        return lastMessage();
    }

    @Test
    public void confirmSberPayEndsPaidOnceTheServerMarksItPaidAndUnpaidOtherwise() throws Exception {
        JSONObject paid = confirmSberPay("pay-11", true);
        assertTrue(paid.getBoolean("status"));
        assertEquals("pay-11", paid.getString("paymentId"));

        JSONObject unpaid = confirmSberPay("pay-12", false);
        assertFalse(unpaid.getBoolean("status"));
        assertEquals("payment_not_paid", unpaid.getJSONObject("error").getString("errorCode"));
    }

    @Test
    public void scanBankCardReturnsCheckoutScanIntent() {
        Activity scan = Robolectric.buildActivity(ScanBankCardActivity.class).create().get();
        shadowOf(scan.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        scan = Robolectric.buildActivity(ScanBankCardActivity.class).create().get();
        ShadowActivity.IntentForResult cardIo = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(CardIOActivity.class.getName(), cardIo.intent.getComponent().getClassName());

        shadowOf(scan).receiveResult(cardIo.intent, Activity.RESULT_OK, new Intent()
                .putExtra(CardIOActivity.EXTRA_SCAN_RESULT, new CreditCard("4111111111111111", 3, 2031)));
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("4111111111111111", result.getStringExtra(Checkout.EXTRA_CARD_NUMBER));
        assertEquals(3, result.getIntExtra(Checkout.EXTRA_EXPIRY_MONTH, 0));
        assertEquals(31, result.getIntExtra(Checkout.EXTRA_EXPIRY_YEAR, 0));

        // An expired card is not accepted.
        Activity again = Robolectric.buildActivity(ScanBankCardActivity.class).create().get();
        ShadowActivity.IntentForResult second = shadowOf(again).getNextStartedActivityForResult();
        shadowOf(again).receiveResult(second.intent, Activity.RESULT_OK, new Intent()
                .putExtra(CardIOActivity.EXTRA_SCAN_RESULT, new CreditCard("4111111111111111", 3, 2001)));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertNull(shadowOf(again).getResultIntent());
    }
}
