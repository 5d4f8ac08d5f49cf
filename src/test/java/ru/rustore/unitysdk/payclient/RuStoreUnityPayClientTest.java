package ru.rustore.unitysdk.payclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.UserAuthorizationStatus;
import ru.rustore.stub.StoreDevice;
import ru.rustore.stub.StorePayServer;
import ru.rustore.stub.StoreUserProvider;
import ru.rustore.unitysdk.payclient.callbacks.ProductsResponseListener;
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
        RuStoreUnityPayClient.getProducts(new String[]{"coins_100", "unknown"}, outcome);

        List<Product> products = outcome.products.get(10, TimeUnit.SECONDS);
        assertEquals(1, products.size());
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
        try {
            authorization().get(10, TimeUnit.SECONDS);
            fail("an old store app gave a status");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof RuStoreOutdatedException);
        }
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
