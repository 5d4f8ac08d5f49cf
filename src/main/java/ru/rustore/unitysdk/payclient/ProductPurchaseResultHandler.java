/*
 * Serves as both listeners of a product purchase task and, based on the integer fixed at
 * construction, routes the outcome to one of two success or failure methods of
 * RuStoreUnityPayClient. The same listener reaches every target.
 */
package ru.rustore.unitysdk.payclient;

import ru.rustore.sdk.core.tasks.OnFailureListener;
import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.unitysdk.payclient.callbacks.ProductPurchaseResultListener;

public final class ProductPurchaseResultHandler implements OnSuccessListener, OnFailureListener {
    // Selects which client callbacks receive the result: 0 for one pair, any other value for the other.
    public final int callbackType;
    public final ProductPurchaseResultListener purchaseResultListener;

    public ProductPurchaseResultHandler(ProductPurchaseResultListener productPurchaseListener, int callbackType) {
        this.callbackType = callbackType;
        this.purchaseResultListener = productPurchaseListener;
    }

    @Override
    public void onSuccess(Object result) {
        // Only 0 goes to onPurchaseSuccess; 1, 2 or any other value goes to
        // onPurchaseTwoStepSuccess. In either branch the result is cast to ProductPurchaseResult.
        switch (callbackType) {
            case 0:
                RuStoreUnityPayClient.onPurchaseSuccess(purchaseResultListener, (ProductPurchaseResult) result);
                break;
            default:
                RuStoreUnityPayClient.onPurchaseTwoStepSuccess(purchaseResultListener, (ProductPurchaseResult) result);
                break;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // This switch keys on 1 rather than 0: only 1 goes to onPurchaseTwoStepFailure, and 0, 2
        // or any other value goes to onPurchaseFailure.
        switch (callbackType) {
            case 1:
                RuStoreUnityPayClient.onPurchaseTwoStepFailure(purchaseResultListener, throwable);
                break;
            default:
                RuStoreUnityPayClient.onPurchaseFailure(purchaseResultListener, throwable);
                break;
        }
    }
}
