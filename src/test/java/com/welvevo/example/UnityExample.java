package com.welvevo.example;

import android.window.OnBackInvokedDispatcher;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.util.BackCallback;
import com.unity3d.player.util.LoadingOverlay;
import com.unity3d.player.util.OnBackInvokedHelper;
import com.welvevo.anticheat.AntiCheat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Unity side's part, and no more: it starts the host activity, makes it current and calls
 * each plugin entry with real input, printing what Unity would get back. Each part adds its
 * entry calls here.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        System.out.println("started " + activity.getComponentName().flattenToShortString());

        System.out.println("AntiCheat.isTraced = " + AntiCheat.isTraced());
        System.out.println("AntiCheat.hasFrida = " + AntiCheat.hasFrida());
        System.out.println("AntiCheat.isRootLike = " + AntiCheat.isRootLike());
        System.out.println("AntiCheat.hasSuspiciousPackages = " + AntiCheat.hasSuspiciousPackages(activity));
        System.out.println("AntiCheat.riskScore = " + AntiCheat.riskScore(activity));

        LoadingOverlay.show(activity, activity.frame, 0);
        System.out.println("LoadingOverlay shown: views on frame = " + activity.frame.getChildCount());
        activity.frame.removeView(LoadingOverlay.progressBar);
        activity.frame.removeView(LoadingOverlay.overlayView);
        LoadingOverlay.progressBar = null;
        LoadingOverlay.overlayView = null;
        LoadingOverlay.styleIndex = -1;
        System.out.println("LoadingOverlay hidden: views on frame = " + activity.frame.getChildCount());

        OnBackInvokedDispatcher dispatcher = OnBackInvokedHelper.getBackDispatcher(activity);
        BackCallback callback = new BackCallback(() -> System.out.println("back pressed"));
        OnBackInvokedHelper.registerBackCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        System.out.println("back callback registered");
        OnBackInvokedHelper.unregisterBackCallback(dispatcher, callback);
        System.out.println("back callback unregistered");
    }

    @Test
    public void store() throws Exception {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        ru.rustore.stub.StorePayServer server = ru.rustore.stub.StorePayServer.start();
        System.setProperty("rustore.pay.url", server.baseUrl());
        server.addProduct("app2063", "coins_100", "CONSUMABLE_PRODUCT", "100 coins", 9900);
        server.addProduct("app2063", "no_ads", "NON_CONSUMABLE_PRODUCT", "No ads", 29900);

        java.util.concurrent.CountDownLatch productsDone = new java.util.concurrent.CountDownLatch(1);
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.getProducts(new String[]{"coins_100", "no_ads"},
                new ru.rustore.unitysdk.payclient.callbacks.ProductsResponseListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store products failed: " + throwable);
                        productsDone.countDown();
                    }

                    @Override
                    public void onSuccess(java.util.List<ru.rustore.sdk.pay.model.Product> response) {
                        System.out.println("store products = " + response);
                        productsDone.countDown();
                    }
                });
        productsDone.await(10, java.util.concurrent.TimeUnit.SECONDS);

        // A two-step purchase as the pay screen opens it on the server; nobody pays it.
        String purchaseId = server.createPurchase("app2063", "coins_100", 1, true);
        java.util.concurrent.CountDownLatch confirmDone = new java.util.concurrent.CountDownLatch(1);
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.confirmTwoStepPurchase(purchaseId, "order-1",
                new ru.rustore.unitysdk.payclient.callbacks.ConfirmTwoStepPurchaseListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store confirm failed: " + throwable.getMessage());
                        confirmDone.countDown();
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("store purchase confirmed");
                        confirmDone.countDown();
                    }
                });
        confirmDone.await(10, java.util.concurrent.TimeUnit.SECONDS);
        java.util.concurrent.CountDownLatch cancelDone = new java.util.concurrent.CountDownLatch(1);
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.cancelTwoStepPurchase(purchaseId,
                new ru.rustore.unitysdk.payclient.callbacks.CancelTwoStepPurchaseListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store cancel failed: " + throwable.getMessage());
                        cancelDone.countDown();
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("store purchase cancelled");
                        cancelDone.countDown();
                    }
                });
        cancelDone.await(10, java.util.concurrent.TimeUnit.SECONDS);
        server.stop();

        ru.rustore.stub.StoreDevice.installStore(activity.getApplication(), true);
        ru.rustore.stub.StoreAppUpdateService.publish(activity.getPackageName(), 2, 1 << 20);
        ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager updates =
                ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory.INSTANCE.create(activity);
        updates.registerListener(state -> System.out.println("store install state = " + state));
        java.util.concurrent.CompletableFuture<ru.rustore.sdk.appupdate.model.AppUpdateInfo> info =
                new java.util.concurrent.CompletableFuture<>();
        updates.getAppUpdateInfo().addOnSuccessListener(info::complete).addOnFailureListener(info::completeExceptionally);
        System.out.println("store update info = " + ru.rustore.stub.StoreDevice.await(info));
        java.util.concurrent.CompletableFuture<Integer> flow = new java.util.concurrent.CompletableFuture<>();
        updates.startUpdateFlow(info.get(), new ru.rustore.sdk.appupdate.model.AppUpdateOptions())
                .addOnSuccessListener(flow::complete).addOnFailureListener(flow::completeExceptionally);
        System.out.println("store update flow result = " + ru.rustore.stub.StoreDevice.await(flow));
        java.util.concurrent.CompletableFuture<Object> complete = new java.util.concurrent.CompletableFuture<>();
        updates.completeUpdate(new ru.rustore.sdk.appupdate.model.AppUpdateOptions())
                .addOnSuccessListener(complete::complete).addOnFailureListener(complete::completeExceptionally);
        System.out.println("store update completed = " + ru.rustore.stub.StoreDevice.await(complete));

        ru.rustore.sdk.install.identifier.InstallIdentifierClient installIds =
                new ru.rustore.sdk.install.identifier.InstallIdentifierClientProvider().provide(activity);
        System.out.println("store installation id = " + ru.rustore.stub.StoreDevice.await(
                java.util.concurrent.CompletableFuture.supplyAsync(installIds::getInstallationId)));
    }
}
