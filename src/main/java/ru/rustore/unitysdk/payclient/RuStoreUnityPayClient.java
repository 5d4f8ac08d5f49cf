package ru.rustore.unitysdk.payclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.rustore.sdk.pay.ApplicationInteractor;
import ru.rustore.sdk.pay.IntentInteractor;
import ru.rustore.sdk.pay.ProductInteractor;
import ru.rustore.sdk.pay.PurchaseInteractor;
import ru.rustore.sdk.pay.UserInteractor;
import ru.rustore.sdk.pay.internal.ProductController;
import ru.rustore.sdk.pay.internal.di.DependencyContainer;
import ru.rustore.sdk.pay.internal.network.NetworkClient;
import ru.rustore.sdk.pay.internal.product.data.ConsoleAppId;
import ru.rustore.sdk.pay.internal.product.data.ProductsApi;
import ru.rustore.sdk.pay.internal.product.data.ProductsDataSource;
import ru.rustore.sdk.pay.internal.product.data.ProductsRepository;
import ru.rustore.sdk.pay.internal.product.domain.ProductsUseCase;
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository;
import ru.rustore.sdk.pay.internal.user.data.UserAuthorizationRepository;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.Product;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.UserAuthorizationStatus;
import ru.rustore.unitysdk.payclient.callbacks.ApplicationPurchaseResultListener;
import ru.rustore.unitysdk.payclient.callbacks.CancelTwoStepPurchaseListener;
import ru.rustore.unitysdk.payclient.callbacks.ConfirmTwoStepPurchaseListener;
import ru.rustore.unitysdk.payclient.callbacks.ProductPurchaseResultListener;
import ru.rustore.unitysdk.payclient.callbacks.ProductsResponseListener;
import ru.rustore.unitysdk.payclient.callbacks.PurchaseResponseListener;
import ru.rustore.unitysdk.payclient.callbacks.UserAuthorizationStatusListener;

/**
 * The pay client that Unity calls. Each call starts a store task and hands the outcome to the
 * Unity listener through its result handler. The console application id comes from the app's
 * manifest (meta-data "console_app_id_value"), read from Unity's current activity.
 */
public final class RuStoreUnityPayClient {

    private static final String CONSOLE_APP_ID_KEY = "console_app_id_value";

    private RuStoreUnityPayClient() {
    }

    public static void getProducts(String[] productIds, ProductsResponseListener listener) {
        List<ProductId> ids = new ArrayList<>();
        for (String productId : productIds) {
            ids.add(new ProductId(productId));
        }
        ProductsResultHandler handler = new ProductsResultHandler(listener);
        productInteractor(UnityPlayer.currentActivity).getProducts(ids)
                .addOnSuccessListener(handler)
                .addOnFailureListener(handler);
    }

    static void onGetProductsSuccess(ProductsResponseListener listener, List<Product> products) {
        listener.onSuccess(products);
    }

    static void onGetProductsFailure(ProductsResponseListener listener, Throwable throwable) {
        listener.onFailure(throwable);
    }

    public static void getUserAuthorizationStatus(UserAuthorizationStatusListener listener) {
        UserAuthorizationStatusHandler handler = new UserAuthorizationStatusHandler(listener);
        new UserInteractor(new UserAuthorizationRepository(UnityPlayer.currentActivity)).getUserAuthorizationStatus()
                .addOnSuccessListener(handler)
                .addOnFailureListener(handler);
    }

    static void onGetUserAuthorizationStatusSuccess(UserAuthorizationStatusListener listener,
            UserAuthorizationStatus status) {
        listener.onSuccess(status);
    }

    static void onGetUserAuthorizationStatusFailure(UserAuthorizationStatusListener listener, Throwable throwable) {
        listener.onFailure(throwable);
    }

    public static void getPurchase(String purchaseId, PurchaseResponseListener listener) {
        PurchaseResultHandler handler = new PurchaseResultHandler(listener);
        purchaseInteractor().getPurchase(new PurchaseId(purchaseId))
                .addOnSuccessListener(handler)
                .addOnFailureListener(handler);
    }

    static void onGetPurchaseSuccess(PurchaseResponseListener listener, Purchase purchase) {
        listener.onSuccess(purchase);
    }

    static void onGetPurchaseFailure(PurchaseResponseListener listener, Throwable throwable) {
        listener.onFailure(throwable);
    }

    public static void confirmTwoStepPurchase(String purchaseId, String developerPayload,
            ConfirmTwoStepPurchaseListener listener) {
        ConfirmTwoStepPurchaseHandler handler = new ConfirmTwoStepPurchaseHandler(listener);
        purchaseInteractor().confirmTwoStepPurchase(new PurchaseId(purchaseId), developerPayload)
                .addOnSuccessListener(handler)
                .addOnFailureListener(handler);
    }

    static void onConfirmTwoStepPurchaseSuccess(ConfirmTwoStepPurchaseListener listener, Unit unit) {
        listener.onSuccess();
    }

    static void onConfirmTwoStepPurchaseFailure(ConfirmTwoStepPurchaseListener listener, Throwable throwable) {
        listener.onFailure(throwable);
    }

    public static void cancelTwoStepPurchase(String purchaseId, CancelTwoStepPurchaseListener listener) {
        CancelTwoStepPurchaseHandler handler = new CancelTwoStepPurchaseHandler(listener);
        purchaseInteractor().cancelTwoStepPurchase(new PurchaseId(purchaseId))
                .addOnSuccessListener(handler)
                .addOnFailureListener(handler);
    }

    static void onCancelTwoStepPurchaseSuccess(CancelTwoStepPurchaseListener listener, Unit unit) {
        listener.onSuccess();
    }

    static void onCancelTwoStepPurchaseFailure(CancelTwoStepPurchaseListener listener, Throwable throwable) {
        listener.onFailure(throwable);
    }

    /** One-step purchase: paid money goes to the developer at once. */
    public static void purchase(String productId, Integer quantity, String developerPayload,
            ProductPurchaseResultListener listener) {
        startPurchase(productId, quantity, developerPayload, PurchaseType.ONE_STEP,
                new ProductPurchaseResultHandler(listener, 0));
    }

    /** Two-step purchase: paid money is held until the app confirms or cancels the purchase. */
    public static void purchaseTwoStep(String productId, Integer quantity, String developerPayload,
            ProductPurchaseResultListener listener) {
        startPurchase(productId, quantity, developerPayload, PurchaseType.TWO_STEP,
                new ProductPurchaseResultHandler(listener, 1));
    }

    private static void startPurchase(String productId, Integer quantity, String developerPayload,
            PurchaseType purchaseType, ProductPurchaseResultHandler handler) {
        Activity activity = UnityPlayer.currentActivity;
        purchaseInteractor().purchase(activity, consoleAppId(activity), new ProductId(productId),
                        quantity == null ? null : new Quantity(quantity), developerPayload, purchaseType)
                .addOnSuccessListener(handler)
                .addOnFailureListener(handler);
    }

    static void onPurchaseSuccess(ProductPurchaseResultListener listener, ProductPurchaseResult result) {
        listener.onSuccess(result);
    }

    static void onPurchaseFailure(ProductPurchaseResultListener listener, Throwable throwable) {
        listener.onFailure(throwable);
    }

    static void onPurchaseTwoStepSuccess(ProductPurchaseResultListener listener, ProductPurchaseResult result) {
        listener.onSuccess(result);
    }

    static void onPurchaseTwoStepFailure(ProductPurchaseResultListener listener, Throwable throwable) {
        listener.onFailure(throwable);
    }

    /** Buys the application itself (by its package name) through the pay screen. */
    public static void purchaseApplication(String packageName, ApplicationPurchaseResultListener listener) {
        DependencyContainer container = DependencyContainer.create(UnityPlayer.currentActivity);
        new ApplicationInteractor(container.applicationPurchaseController.getValue())
                .purchase(new PackageName(packageName))
                .addOnSuccessListener(listener::onSuccess)
                .addOnFailureListener(listener::onFailure);
    }

    /**
     * Hands on the intent that reopened Unity's activity: the deep link a bank app returns by
     * reopens the payment screen of the purchase paid there. Before any purchase nothing waits on it.
     */
    public static void proceedIntent(Intent intent) {
        DependencyContainer container = DependencyContainer.instance;
        if (container != null) {
            new IntentInteractor(container.intentController.getValue()).proceedIntent(intent);
        }
    }

    private static PurchaseInteractor purchaseInteractor() {
        return new PurchaseInteractor(new PurchaseRepository(new NetworkClient()));
    }

    private static ProductInteractor productInteractor(Activity activity) {
        ProductsApi api = new ProductsApi(consoleAppId(activity), new NetworkClient());
        return new ProductInteractor(new ProductController(new ProductsUseCase(
                new ProductsRepository(new ProductsDataSource(api)))));
    }

    /** Null when the manifest names no id. */
    private static ConsoleAppId consoleAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(CONSOLE_APP_ID_KEY);
            return value == null ? null : new ConsoleAppId(String.valueOf(value));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
