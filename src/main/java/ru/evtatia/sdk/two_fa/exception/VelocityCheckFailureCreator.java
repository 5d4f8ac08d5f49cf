/*
 * Restores VelocityCheckFailure by reading its one marker int and returning the shared INSTANCE.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class VelocityCheckFailureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Read only to advance past the int that writeToParcel wrote.
        parcel.readInt();
        return VelocityCheckFailure.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new VelocityCheckFailure[size];
    }
}
