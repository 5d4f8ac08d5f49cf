/*
 * Restores ActiveSessionIsExpiredFailure by consuming the one marker int and returning the shared
 * INSTANCE.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActiveSessionIsExpiredFailureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The value is ignored, but reading it moves the parcel position past what writeToParcel
        // wrote.
        parcel.readInt();
        return ActiveSessionIsExpiredFailure.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActiveSessionIsExpiredFailure[size];
    }
}
