/*
 * Recreates an AdditionalInfoTextState from a Parcel by reading two strings, and creates arrays of
 * that type.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdditionalInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        source.getClass();
        // Parcel reads are positional, so these two reads must follow the order in which the
        // strings were written.
        return new AdditionalInfoTextState(source.readString(), source.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdditionalInfoTextState[size];
    }
}
