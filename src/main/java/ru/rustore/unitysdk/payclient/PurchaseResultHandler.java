/*
 * Serves as both listeners of a task that fetches a single purchase, and forwards the Purchase, or
 * the error, with the stored listener to RuStoreUnityPayClient.
 */
package ru.rustore.unitysdk.payclient;

import ru.rustore.sdk.core.tasks.OnFailureListener;
import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.unitysdk.payclient.callbacks.PurchaseResponseListener;

public final class PurchaseResultHandler implements OnSuccessListener, OnFailureListener {
    public final PurchaseResponseListener purchaseListener;

    public PurchaseResultHandler(PurchaseResponseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-null result that is not a Purchase throws ClassCastException here, before the
        // client is called.
        RuStoreUnityPayClient.onGetPurchaseSuccess(purchaseListener, (Purchase) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        RuStoreUnityPayClient.onGetPurchaseFailure(purchaseListener, throwable);
    }
}
