package ru.rustore.unitysdk.payclient.callbacks;

import ru.rustore.sdk.pay.model.UserAuthorizationStatus;

/** Implemented by the Unity side: receives whether a user is signed in to the store. */
public interface UserAuthorizationStatusListener {
    void onFailure(Throwable throwable);

    void onSuccess(UserAuthorizationStatus response);
}
