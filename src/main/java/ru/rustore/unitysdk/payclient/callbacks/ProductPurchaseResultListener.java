package ru.rustore.unitysdk.payclient.callbacks;

import ru.rustore.sdk.pay.model.ProductPurchaseResult;

/** Implemented by the Unity side: receives a product purchase's outcome. */
public interface ProductPurchaseResultListener {
    void onFailure(Throwable throwable);

    void onSuccess(ProductPurchaseResult response);
}
