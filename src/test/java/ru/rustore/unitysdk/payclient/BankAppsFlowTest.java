package ru.rustore.unitysdk.payclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import ru.rustore.sdk.pay.R;
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentType;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.stub.StorePayServer;
import ru.rustore.unitysdk.payclient.callbacks.ProductPurchaseResultListener;

/**
 * A fast payment (SBP) from Unity: the user picks it, then a bank, the bank app opens on the link and
 * the external payment result screen waits on the purchase's status.
 */
@RunWith(RobolectricTestRunner.class)
public class BankAppsFlowTest {

    private StorePayServer server;

    @Before
    public void setUp() throws Exception {
        UnityPlayer.currentActivity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        server = StorePayServer.start();
        server.addProduct("app2063", "coins_100", "CONSUMABLE_PRODUCT", "100 coins", 9900);
        server.addBank("First bank", "com.example.firstbank", "bank100000000001");
        server.addBank("Second bank", "com.example.secondbank", "bank100000000002");
        System.setProperty("rustore.pay.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("rustore.pay.url");
    }

    @Test
    public void choosingABankOpensItsAppAndThePurchaseLeftUnpaidThereEndsFailed() throws Exception {
        Outcome outcome = new Outcome();
        RuStoreUnityPayClient.purchase("coins_100", 1, null, outcome);
        PayActivity activity = payAtTheBank();
        Intent bankApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bankApp.getAction());
        assertEquals("com.example.secondbank", bankApp.getPackage());
        assertEquals("bank100000000002", bankApp.getData().getScheme());
        assertTrue(bankApp.getData().getPath().startsWith("/sbp/payment-"));

        // The external payment result screen takes over and checks the purchase's status.
        idleUntil(() -> {
            TextView title = activity.findViewById(R.id.product_title);
            return title != null && "100 coins".contentEquals(title.getText());
        });
        assertEquals("In-app purchase",
                ((TextView) activity.findViewById(R.id.product_subtitle)).getText().toString());
        assertFalse(outcome.result.isDone());

        // The bank app's deep link back reopens the payment screen; another link does not.
        ShadowApplication app = shadowOf(activity.getApplication());
        RuStoreUnityPayClient.proceedIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/sdk_pay")));
        assertNull(app.getNextStartedActivity());
        RuStoreUnityPayClient.proceedIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("securitygame://sdk_pay/back")));
        Intent reopened = app.getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(PaymentType.ExternalApp.INSTANCE, reopened.getSerializableExtra("PAYMENT_TYPE_TAG"));

        // Nobody pays at the bank: the status stays unpaid until the check's minute is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The result screen shows the failure until the user closes it.
        closeResultScreen(activity, "Payment failed");
        idleUntil(outcome.result::isDone);
        ExecutionException failed = assertThrows(ExecutionException.class, outcome.result::get);
        assertTrue(failed.getCause() instanceof RuStorePaymentException.ProductPurchaseException);
        assertEquals("Purchase status validation timeout", failed.getCause().getCause().getMessage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTwoStepPurchasePaidAtTheBankReachesUnity() throws Exception {
        Outcome outcome = new Outcome();
        RuStoreUnityPayClient.purchaseTwoStep("coins_100", 2, null, outcome);
        PayActivity activity = payAtTheBank();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pay_container);
        PurchaseId purchaseId = (PurchaseId) screen.requireArguments().getSerializable("purchaseId");
        // Paid (to be confirmed by the app) is decisive for a two-step purchase.
        server.pay(purchaseId.getValue());

        // Back from the bank app, the result stays shown until the user closes it.
        closeResultScreen(activity, "Payment successful");
        idleUntil(outcome.result::isDone);
        ProductPurchaseResult result = outcome.result.get();
        assertEquals(purchaseId, result.getPurchaseId());
        assertEquals(PurchaseType.TWO_STEP, result.getPurchaseType());
        assertEquals(2, result.getQuantity().getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aOneStepPurchasePaidAtTheBankReachesUnity() throws Exception {
        Outcome outcome = new Outcome();
        RuStoreUnityPayClient.purchase("coins_100", 1, null, outcome);
        PayActivity activity = payAtTheBank();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pay_container);
        PurchaseId purchaseId = (PurchaseId) screen.requireArguments().getSerializable("purchaseId");
        // The store confirms a paid one-step purchase itself.
        server.pay(purchaseId.getValue());
        RuStoreUnityPayClient.proceedIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("securitygame://sdk_pay/back")));

        closeResultScreen(activity, "Payment successful");
        idleUntil(outcome.result::isDone);
        ProductPurchaseResult result = outcome.result.get();
        assertEquals(purchaseId, result.getPurchaseId());
        assertEquals(PurchaseType.ONE_STEP, result.getPurchaseType());
    }

    @Test
    public void sberPayOpensSberbanksAppAndThePurchasePaidThereReachesUnity() throws Exception {
        Outcome outcome = new Outcome();
        PackageInfo sberbank = new PackageInfo();
        sberbank.packageName = "ru.sberbankmobile";
        shadowOf(UnityPlayer.currentActivity.getPackageManager()).installPackage(sberbank);
        RuStoreUnityPayClient.purchaseTwoStep("coins_100", null, null, outcome);
        Intent start = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, start).setup().get();
        idleUntil(() -> {
            RecyclerView methods = activity.findViewById(R.id.payment_methods_list);
            return methods != null && methods.getVisibility() == View.VISIBLE && methods.getChildCount() > 0;
        });
        ((RecyclerView) activity.findViewById(R.id.payment_methods_list)).findViewHolderForAdapterPosition(2)
                .itemView.performClick();
        idleUntil(() -> activity.findViewById(R.id.sber_pay_purchase_button).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.sber_pay_purchase_button).performClick();

        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sberApp = shadowOf(activity).getNextStartedActivity();
        assertEquals("ru.sberbankmobile", sberApp.getPackage());
        assertTrue(sberApp.getData().getPath().startsWith("/sberpay/payment-"));
        idleUntil(() -> {
            TextView title = activity.findViewById(R.id.product_title);
            return title != null && "100 coins".contentEquals(title.getText());
        });
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pay_container);
        server.pay(((PurchaseId) screen.requireArguments().getSerializable("purchaseId")).getValue());

        closeResultScreen(activity, "Payment successful");
        idleUntil(outcome.result::isDone);
        assertEquals(1, outcome.result.get().getQuantity().getValue());
    }

    /** Opens the pay screen Unity started, picks the fast payment and the second bank. */
    private static PayActivity payAtTheBank() {
        Intent start = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, start).setup().get();
        idleUntil(() -> {
            RecyclerView methods = activity.findViewById(R.id.payment_methods_list);
            return methods != null && methods.getVisibility() == View.VISIBLE && methods.getChildCount() > 0;
        });
        RecyclerView methods = activity.findViewById(R.id.payment_methods_list);
        methods.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> activity.findViewById(R.id.sbp_purchase_button).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.sbp_purchase_button).performClick();

        idleUntil(() -> {
            View content = activity.findViewById(R.id.bank_apps_content);
            RecyclerView banks = activity.findViewById(R.id.bank_apps_list);
            return content != null && content.getVisibility() == View.VISIBLE && banks.getChildCount() == 2;
        });
        RecyclerView banks = activity.findViewById(R.id.bank_apps_list);
        View second = banks.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Second bank", ((TextView) second.findViewById(R.id.bank_app_name)).getText().toString());
        second.performClick();

        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private static void closeResultScreen(PayActivity activity, String message) {
        idleUntil(() -> {
            TextView shown = activity.findViewById(R.id.result_message);
            return shown != null && message.contentEquals(shown.getText());
        });
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.close_button).performClick();
    }

    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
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
