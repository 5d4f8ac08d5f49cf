/*
 * Rebuilds a NetworkConnectionFailure by passing the one string read from the parcel to its
 * constructor.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetworkFailureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads a string, not an int marker, so the parcel must hold exactly that string here.
        return new NetworkConnectionFailure(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new NetworkConnectionFailure[size];
    }
}
