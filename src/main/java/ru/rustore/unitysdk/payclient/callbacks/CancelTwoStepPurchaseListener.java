package ru.rustore.unitysdk.payclient.callbacks;

/** Implemented by the Unity side: told whether a two-step purchase was cancelled. */
public interface CancelTwoStepPurchaseListener {
    void onFailure(Throwable throwable);

    void onSuccess();
}
