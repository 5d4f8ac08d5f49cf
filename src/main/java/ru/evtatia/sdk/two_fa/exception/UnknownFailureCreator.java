package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnknownFailureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Rebuilds a TechnicalFailure from the single message string in the parcel.
        return new TechnicalFailure(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TechnicalFailure[size];
    }
}
