package ru.rustore.unitysdk.payclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import ru.rustore.sdk.core.exception.RuStoreOutdatedException;
import ru.rustore.sdk.pay.model.Product;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.UserAuthorizationStatus;
import ru.rustore.stub.StoreDevice;
import ru.rustore.stub.StorePayServer;
import ru.rustore.stub.StoreUserProvider;
import ru.rustore.unitysdk.payclient.callbacks.CancelTwoStepPurchaseListener;
import ru.rustore.unitysdk.payclient.callbacks.ConfirmTwoStepPurchaseListener;
import ru.rustore.unitysdk.payclient.callbacks.ProductsResponseListener;
import ru.rustore.unitysdk.payclient.callbacks.PurchaseResponseListener;
import ru.rustore.unitysdk.payclient.callbacks.UserAuthorizationStatusListener;

/** The pay client's jobs as Unity calls them, against the loopback store server. */
@RunWith(RobolectricTestRunner.class)
public class RuStoreUnityPayClientTest {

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
        StoreUserProvider.signIn(false);
    }

    @Test
    public void getProductsGivesTheCatalogueEntriesAsked() throws Exception {
        ProductsOutcome outcome = new ProductsOutcome();
        // An id holding a quote and a backslash reaches the server as it is.
        String quoted = "pack \"gold\" \\ 2";
        server.addProduct("app2063", quoted, "NON_CONSUMABLE_PRODUCT", "Gold pack", 19900);
        RuStoreUnityPayClient.getProducts(new String[]{"coins_100", "unknown", quoted}, outcome);

        List<Product> products = outcome.products.get(10, TimeUnit.SECONDS);
        assertEquals(2, products.size());
        assertEquals(quoted, products.get(1).getProductId().getValue());
        Product product = products.get(0);
        assertEquals("coins_100", product.getProductId().getValue());
        assertEquals(ProductType.CONSUMABLE_PRODUCT, product.getType());
        assertEquals(9900, product.getPrice().getValue());
        assertEquals("99.00 RUB", product.getAmountLabel().getValue());
        assertEquals("100 coins", product.getTitle());
    }

    @Test
    public void getProductsReportsAServerErrorToTheListener() throws Exception {
        System.setProperty("rustore.pay.url", server.baseUrl() + "elsewhere/");
        ProductsOutcome outcome = new ProductsOutcome();
        RuStoreUnityPayClient.getProducts(new String[]{"coins_100"}, outcome);

        Throwable error = outcome.error.get(10, TimeUnit.SECONDS);
        assertTrue(error instanceof RuStorePaymentException.RuStorePaymentNetworkException);
        assertEquals(404, ((RuStorePaymentException.RuStorePaymentNetworkException) error).getCode());
        assertNull(outcome.products.getNow(null));
    }

    @Test
    public void twoStepPurchaseIsConfirmedOnlyOncePaid() throws Exception {
        String purchaseId = server.createPurchase("app2063", "coins_100", 2, true);
        Throwable unpaid = failure(confirm(purchaseId, "order-7"));
        assertEquals(409, ((RuStorePaymentException.RuStorePaymentNetworkException) unpaid).getCode());
        assertEquals(ProductPurchaseStatus.INVOICE_CREATED, purchase(purchaseId).get(10, TimeUnit.SECONDS).getStatus());

        server.pay(purchaseId);
        confirm(purchaseId, "order-7").get(10, TimeUnit.SECONDS);
        Purchase confirmed = purchase(purchaseId).get(10, TimeUnit.SECONDS);
        assertEquals(ProductPurchaseStatus.CONFIRMED, confirmed.getStatus());
        assertEquals("order-7", confirmed.getDeveloperPayload());
        assertEquals(19800, confirmed.getPrice().getValue());
    }

    @Test
    public void twoStepPurchaseIsCancelledOnceAndOneStepNever() throws Exception {
        String twoStep = server.createPurchase("app2063", "coins_100", 1, true);
        cancel(twoStep).get(10, TimeUnit.SECONDS);
        assertEquals(ProductPurchaseStatus.CANCELLED, purchase(twoStep).get(10, TimeUnit.SECONDS).getStatus());
        assertTrue(failure(cancel(twoStep)) instanceof RuStorePaymentException.RuStorePaymentNetworkException);

        String oneStep = server.createPurchase("app2063", "coins_100", 1, false);
        server.pay(oneStep);
        assertTrue(failure(confirm(oneStep, null)) instanceof RuStorePaymentException.RuStorePaymentNetworkException);
        assertTrue(failure(purchase("unknown")) instanceof RuStorePaymentException.RuStorePaymentNetworkException);
    }

    private static CompletableFuture<Purchase> purchase(String purchaseId) {
        CompletableFuture<Purchase> result = new CompletableFuture<>();
        RuStoreUnityPayClient.getPurchase(purchaseId, new PurchaseResponseListener() {
            @Override
            public void onFailure(Throwable throwable) {
                result.completeExceptionally(throwable);
            }

            @Override
            public void onSuccess(Purchase response) {
                result.complete(response);
            }
        });
        return result;
    }

    private static CompletableFuture<Void> confirm(String purchaseId, String developerPayload) {
        CompletableFuture<Void> result = new CompletableFuture<>();
        RuStoreUnityPayClient.confirmTwoStepPurchase(purchaseId, developerPayload, new ConfirmTwoStepPurchaseListener() {
            @Override
            public void onFailure(Throwable throwable) {
                result.completeExceptionally(throwable);
            }

            @Override
            public void onSuccess() {
                result.complete(null);
            }
        });
        return result;
    }

    private static CompletableFuture<Void> cancel(String purchaseId) {
        CompletableFuture<Void> result = new CompletableFuture<>();
        RuStoreUnityPayClient.cancelTwoStepPurchase(purchaseId, new CancelTwoStepPurchaseListener() {
            @Override
            public void onFailure(Throwable throwable) {
                result.completeExceptionally(throwable);
            }

            @Override
            public void onSuccess() {
                result.complete(null);
            }
        });
        return result;
    }

    private static Throwable failure(CompletableFuture<?> future) throws Exception {
        try {
            future.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            return e.getCause();
        }
        throw new AssertionError("the call succeeded");
    }

    @Test
    public void authorizationStatusFollowsTheStoreAppsUser() throws Exception {
        assertEquals(UserAuthorizationStatus.UNAUTHORIZED, authorization().get(10, TimeUnit.SECONDS));

        StoreDevice.installStore(UnityPlayer.currentActivity.getApplication(), true);
        assertEquals(UserAuthorizationStatus.UNAUTHORIZED, authorization().get(10, TimeUnit.SECONDS));
        StoreUserProvider.signIn(true);
        assertEquals(UserAuthorizationStatus.AUTHORIZED, authorization().get(10, TimeUnit.SECONDS));
    }

    @Test
    public void authorizationStatusFailsWithAnOldStoreApp() throws Exception {
        StoreDevice.installStore(UnityPlayer.currentActivity.getApplication(), false);
        assertTrue(failure(authorization()) instanceof RuStoreOutdatedException);
    }

    private static CompletableFuture<UserAuthorizationStatus> authorization() {
        CompletableFuture<UserAuthorizationStatus> status = new CompletableFuture<>();
        RuStoreUnityPayClient.getUserAuthorizationStatus(new UserAuthorizationStatusListener() {
            @Override
            public void onFailure(Throwable throwable) {
                status.completeExceptionally(throwable);
            }

            @Override
            public void onSuccess(UserAuthorizationStatus response) {
                status.complete(response);
            }
        });
        return status;
    }

    private static final class ProductsOutcome implements ProductsResponseListener {
        final CompletableFuture<List<Product>> products = new CompletableFuture<>();
        final CompletableFuture<Throwable> error = new CompletableFuture<>();

        @Override
        public void onFailure(Throwable throwable) {
            error.complete(throwable);
        }

        @Override
        public void onSuccess(List<Product> response) {
            products.complete(response);
        }
    }
}
