/*
 * Serves as both the success and the failure listener of a task that confirms a two-step purchase,
 * and forwards either outcome, with the stored listener, to the matching static method of
 * RuStoreUnityPayClient.
 */
package ru.rustore.unitysdk.payclient;

import kotlin.Unit;

import ru.rustore.sdk.core.tasks.OnFailureListener;
import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.unitysdk.payclient.callbacks.ConfirmTwoStepPurchaseListener;

public final class ConfirmTwoStepPurchaseHandler implements OnSuccessListener, OnFailureListener {
    public final ConfirmTwoStepPurchaseListener confirmListener;

    public ConfirmTwoStepPurchaseHandler(
            ConfirmTwoStepPurchaseListener confirmListener
    ) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to kotlin Unit, so a success value of any other non-null type throws
        // ClassCastException before the client is called.
        RuStoreUnityPayClient.onConfirmTwoStepPurchaseSuccess(confirmListener, (Unit) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        RuStoreUnityPayClient.onConfirmTwoStepPurchaseFailure(confirmListener, throwable);
    }
}
