package ru.rustore.unitysdk.payclient.callbacks;

/** Implemented by the Unity side: told whether a two-step purchase was confirmed. */
public interface ConfirmTwoStepPurchaseListener {
    void onFailure(Throwable throwable);

    void onSuccess();
}
