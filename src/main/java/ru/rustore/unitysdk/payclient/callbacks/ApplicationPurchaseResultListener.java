package ru.rustore.unitysdk.payclient.callbacks;

import ru.rustore.sdk.pay.model.ApplicationPurchaseResult;

/** Implemented by the Unity side: receives how buying the application ended. */
public interface ApplicationPurchaseResultListener {
    void onFailure(Throwable throwable);

    void onSuccess(ApplicationPurchaseResult response);
}
