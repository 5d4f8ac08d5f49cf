package ru.rustore.unitysdk.payclient.callbacks;

import ru.rustore.sdk.pay.model.Purchase;

/** Implemented by the Unity side: receives one purchase as the store keeps it. */
public interface PurchaseResponseListener {
    void onFailure(Throwable throwable);

    void onSuccess(Purchase response);
}
