/*
 * Serves as both the success and the failure listener of a task that cancels a two-step purchase,
 * and forwards either outcome, with the stored listener, to the matching static method of
 * RuStoreUnityPayClient.
 */
package ru.rustore.unitysdk.payclient;

import kotlin.Unit;

import ru.rustore.sdk.core.tasks.OnFailureListener;
import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.unitysdk.payclient.callbacks.CancelTwoStepPurchaseListener;

public final class CancelTwoStepPurchaseHandler implements OnSuccessListener, OnFailureListener {
    public final CancelTwoStepPurchaseListener cancelListener;

    public CancelTwoStepPurchaseHandler(
            CancelTwoStepPurchaseListener cancelListener
    ) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to kotlin Unit before forwarding, so a success value of any other
        // non-null type throws ClassCastException here.
        RuStoreUnityPayClient.onCancelTwoStepPurchaseSuccess(cancelListener, (Unit) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        RuStoreUnityPayClient.onCancelTwoStepPurchaseFailure(cancelListener, throwable);
    }
}
