package ru.rustore.unitysdk.payclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import ru.rustore.sdk.pay.R;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import ru.rustore.sdk.pay.internal.presentation.ui.card.CardJsBridge;
import ru.rustore.sdk.pay.internal.presentation.ui.purchase.creation.CreationStateRenderer;
import ru.rustore.sdk.pay.internal.presentation.ui.purchase.creation.PurchaseCreationFragment;
import ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.creation.PurchaseCreationState;
import ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.creation.SubscriptionPeriod;
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase;
import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.Url;
import ru.rustore.sdk.pay.model.ApplicationPurchaseResult;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.stub.StorePayServer;
import ru.rustore.unitysdk.payclient.callbacks.ApplicationPurchaseResultListener;
import ru.rustore.unitysdk.payclient.callbacks.ProductPurchaseResultListener;

/** A purchase as Unity starts it: PayActivity opens, the user picks a method and pays. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {

    private StorePayServer server;

    @Before
    public void setUp() throws Exception {
        UnityPlayer.currentActivity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        server = StorePayServer.start();
        server.addProduct("app2063", "coins_100", "CONSUMABLE_PRODUCT", "100 coins", 9900);
        System.setProperty("rustore.pay.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("rustore.pay.url");
    }

    @Test
    public void oneStepPurchasePaidByCardInTheCardFormThatStaysUnpaidReachesUnityAsCancelled() throws Exception {
        Outcome outcome = new Outcome();
        RuStoreUnityPayClient.purchase("coins_100", 2, "order-1", outcome);
        PayActivity activity = openPayActivity().get();

        // Card and fast payment; SberPay waits for Sberbank's app, which this device lacks.
        RecyclerView list = activity.findViewById(R.id.payment_methods_list);
        assertEquals(2, list.getAdapter().getItemCount());
        Button pay = activity.findViewById(R.id.purchase_button);
        assertTrue(pay.getText().toString().contains("198.00 RUB"));
        payByCard(activity);

        Throwable error = failure(outcome);
        assertTrue(error instanceof RuStorePaymentException.ProductPurchaseCancelled);
        assertEquals("coins_100", ((RuStorePaymentException.ProductPurchaseCancelled) error).getProductId().getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoStepPurchasePaidAtTheBankGivesUnityTheResult() throws Exception {
        Outcome outcome = new Outcome();
        RuStoreUnityPayClient.purchaseTwoStep("coins_100", null, null, outcome);
        PayActivity activity = openPayActivity().get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pay_container);
        PurchaseId purchaseId = (PurchaseId) screen.requireArguments().getSerializable("purchaseId");
        server.pay(purchaseId.getValue());

        payByCard(activity);
        idleUntil(outcome.result::isDone);
        ProductPurchaseResult result = outcome.result.get();
        assertEquals(purchaseId, result.getPurchaseId());
        assertEquals(PurchaseType.TWO_STEP, result.getPurchaseType());
        assertEquals(1, result.getQuantity().getValue());
    }

    @Test
    public void paidPurchaseShowsItsResultAndSendsTheReceiptToAWellFormedEmail() throws Exception {
        Outcome outcome = new Outcome();
        RuStoreUnityPayClient.purchase("coins_100", 1, null, outcome);
        PayActivity activity = openPayActivity().get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pay_container);
        PurchaseId purchaseId = (PurchaseId) screen.requireArguments().getSerializable("purchaseId");
        server.pay(purchaseId.getValue());
        payByCard(activity);

        idleUntil(() -> {
            TextView message = activity.findViewById(R.id.result_message);
            return message != null && "Payment successful".contentEquals(message.getText());
        });
        activity.findViewById(R.id.send_receipt_button).performClick();
        idleUntil(() -> activity.findViewById(R.id.email_input) != null);

        TextInputLayout field = activity.findViewById(R.id.email_field);
        ((TextView) activity.findViewById(R.id.email_input)).setText("user@example");
        activity.findViewById(R.id.send_receipt_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wrong e-mail format", String.valueOf(field.getHelperText()));
        assertNull(server.receiptEmail(purchaseId.getValue()));

        ((TextView) activity.findViewById(R.id.email_input)).setText("user@example.com");
        activity.findViewById(R.id.send_receipt_button).performClick();
        idleUntil(() -> {
            TextView sentTo = activity.findViewById(R.id.email_value_text);
            return sentTo != null && "user@example.com".contentEquals(sentTo.getText());
        });
        assertEquals("user@example.com", server.receiptEmail(purchaseId.getValue()));
        assertFalse(outcome.result.isDone());

        activity.findViewById(R.id.close_button).performClick();
        idleUntil(outcome.result::isDone);
        assertEquals(purchaseId, outcome.result.get().getPurchaseId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void applicationPaidThroughThePayScreenReachesUnity() throws Exception {
        String packageName = UnityPlayer.currentActivity.getPackageName();
        server.addApplication(packageName, "Security", 49900);
        CompletableFuture<ApplicationPurchaseResult> bought = new CompletableFuture<>();
        RuStoreUnityPayClient.purchaseApplication(packageName, new ApplicationPurchaseResultListener() {
            @Override
            public void onFailure(Throwable throwable) {
                bought.completeExceptionally(throwable);
            }

            @Override
            public void onSuccess(ApplicationPurchaseResult response) {
                bought.complete(response);
            }
        });
        PayActivity activity = openPayActivity().get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pay_container);
        PurchaseId purchaseId = (PurchaseId) screen.requireArguments().getSerializable("purchaseId");
        server.pay(purchaseId.getValue());
        payByCard(activity);

        idleUntil(() -> {
            TextView message = activity.findViewById(R.id.result_message);
            return message != null && "Payment successful".contentEquals(message.getText());
        });
        activity.findViewById(R.id.close_button).performClick();
        idleUntil(bought::isDone);
        ApplicationPurchaseResult.Success result = (ApplicationPurchaseResult.Success) bought.get();
        assertEquals(purchaseId, result.getPurchaseId());
        assertEquals(packageName, result.getPackageName().getValue());
    }

    @Test
    public void aCouponFromThePurchasesListLowersItsPrice() throws Exception {
        server.addCoupon("coins_100", "c-50", "50 off", 5000, "2027-01-31", "B");
        RuStoreUnityPayClient.purchase("coins_100", 1, null, new Outcome());
        PayActivity activity = openPayActivity().get();
        idleUntil(() -> activity.findViewById(R.id.basic_purchase_button_layout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.open_coupon_list_icon).performClick();

        idleUntil(() -> {
            RecyclerView coupons = activity.findViewById(R.id.coupons_list);
            return coupons != null && coupons.isShown() && coupons.getChildCount() == 1;
        });
        View coupon = ((RecyclerView) activity.findViewById(R.id.coupons_list)).getChildAt(0);
        assertEquals("50 off", ((TextView) coupon.findViewById(R.id.coupon_item_description)).getText().toString());
        assertEquals(View.GONE, coupon.findViewById(R.id.coupon_selected_check).getVisibility());
        coupon.performClick();

        // Applied, the coupon takes 50.00 off and the payment methods show the new price.
        idleUntil(() -> {
            Button pay = activity.findViewById(R.id.purchase_button);
            return pay != null && pay.isShown() && pay.getText().toString().contains("49 ₽");
        });
    }

    @Test
    public void leavingThePaymentScreenCancelsThePurchase() throws Exception {
        Outcome outcome = new Outcome();
        RuStoreUnityPayClient.purchase("coins_100", 1, null, outcome);
        ActivityController<PayActivity> screen = openPayActivity();
        screen.get().findViewById(R.id.toolbar_close_icon).performClick();
        idleUntil(screen.get()::isFinishing);
        screen.pause().stop().destroy();
        Throwable cancelled = failure(outcome);
        assertTrue(cancelled instanceof RuStorePaymentException.ProductPurchaseCancelled);

        Outcome unknown = new Outcome();
        RuStoreUnityPayClient.purchase("unknown", 1, null, unknown);
        Robolectric.buildActivity(PayActivity.class, shadowOf(UnityPlayer.currentActivity).getNextStartedActivity())
                .setup();
        assertTrue(failure(unknown) instanceof RuStorePaymentException.ProductPurchaseException);
    }

    /** The purchase creation screen (no step of the flow opens it) shows a subscription's periods through its renderer. */
    @Test
    public void creationScreenShowsASubscriptionsPeriodsPromoFirst() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PurchaseCreationFragment screen = new PurchaseCreationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        Purchase purchase = new Purchase(new PurchaseId("p1"), new ProductId("premium"), new InvoiceId("i1"), null,
                PurchaseType.ONE_STEP, ProductPurchaseStatus.INVOICE_CREATED, new Quantity(1), new AmountLabel("1 RUB"),
                new Price(100), "RUB", null);
        ProductPurchase product = new ProductPurchase(purchase, ProductType.SUBSCRIPTION, "Premium",
                new Url(server.baseUrl() + "/premium.png"), PurchaseType.ONE_STEP);
        new CreationStateRenderer(screen).invoke(new PurchaseCreationState.SubscriptionLoadedState(product, List.of(
                new SubscriptionPeriod.StandardPeriod(new Price(29900), "1 month"),
                new SubscriptionPeriod.PromoPeriod(new Price(100), "7 days"),
                new SubscriptionPeriod.StartPeriod(new Price(9900), "3 months")), null, true, false, true));

        assertEquals(View.VISIBLE, host.findViewById(R.id.content_layout).getVisibility());
        assertEquals("Premium", text(host, R.id.product_title));
        assertEquals("Subscription", text(host, R.id.product_subtitle));
        // The price title takes the promo period wherever it stands; the button the list's first period.
        assertEquals("Promo period for 1 ₽", text(host, R.id.subscription_total_price));
        assertEquals("First 3 months, then every 1 month", text(host, R.id.purchase_interval));
        assertEquals("First 99 ₽", text(host, R.id.start_tariff_price));
        assertEquals("Then 299 ₽", text(host, R.id.standard_tariff_price));
        assertEquals("Subscribe for 1 month", text(host, R.id.purchase_button));
        assertEquals(View.GONE, host.findViewById(R.id.subscription_promo_tariff_purchase_content).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.sbp_purchase_button).getVisibility());
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pays by card: the card form opens on its page, which posts the card's token as the user submits it. */
    private static void payByCard(PayActivity activity) {
        activity.findViewById(R.id.purchase_button).performClick();
        idleUntil(() -> activity.findViewById(R.id.payment_web_view) != null);
        WebView form = activity.findViewById(R.id.payment_web_view);
        assertTrue(shadowOf(form).getLastLoadedUrl().contains("/card/payment-"));
        ((CardJsBridge) shadowOf(form).getJavascriptInterface("RuStorePayCard"))
                .postMessage("{\"event\":\"token\",\"token\":\"NDExMTExMTExMTExMTExMQ==\"}");
    }

    /** Opens the activity the purchase started, and waits until it lists the payment methods. */
    private static ActivityController<PayActivity> openPayActivity() {
        Intent intent = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        PayActivity activity = controller.get();
        idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.payment_methods_list);
            return list != null && list.getVisibility() == View.VISIBLE && list.getChildCount() > 0;
        });
        return controller;
    }

    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Throwable failure(Outcome outcome) throws Exception {
        idleUntil(outcome.result::isDone);
        try {
            outcome.result.get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
        throw new AssertionError("the purchase succeeded");
    }

    private static final class Outcome implements ProductPurchaseResultListener {
        final CompletableFuture<ProductPurchaseResult> result = new CompletableFuture<>();

        @Override
        public void onFailure(Throwable throwable) {
            result.completeExceptionally(throwable);
        }

        @Override
        public void onSuccess(ProductPurchaseResult response) {
            result.complete(response);
        }
    }
}
