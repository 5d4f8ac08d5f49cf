/*
 * Serves as both listeners of a task that asks for the user's authorization status, and hands the
 * status, or the error, together with the stored listener to RuStoreUnityPayClient.
 */
package ru.rustore.unitysdk.payclient;

import ru.rustore.sdk.core.tasks.OnFailureListener;
import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.sdk.pay.model.UserAuthorizationStatus;
import ru.rustore.unitysdk.payclient.callbacks.UserAuthorizationStatusListener;

public final class UserAuthorizationStatusHandler implements OnSuccessListener, OnFailureListener {
    /**
     * Set once in the constructor and passed unchanged to both outcome methods.
     */
    public final UserAuthorizationStatusListener authorizationListener;

    public UserAuthorizationStatusHandler(UserAuthorizationStatusListener authorizationListener) {
        this.authorizationListener = authorizationListener;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast to UserAuthorizationStatus throws ClassCastException for a non-null result of
        // another type.
        RuStoreUnityPayClient.onGetUserAuthorizationStatusSuccess(authorizationListener, (UserAuthorizationStatus) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        RuStoreUnityPayClient.onGetUserAuthorizationStatusFailure(authorizationListener, throwable);
    }
}
