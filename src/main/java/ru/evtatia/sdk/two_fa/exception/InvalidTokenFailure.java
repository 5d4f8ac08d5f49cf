/*
 * A stateless failure held as one shared INSTANCE, with all instances equal and parceled as a
 * single marker int. It extends Failure directly, not AuthorizationFailure, so checks for
 * AuthorizationFailure do not match it.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class InvalidTokenFailure extends Failure {

    @NotNull
    public static final InvalidTokenFailure INSTANCE = new InvalidTokenFailure();

    @NotNull
    public static final Parcelable.Creator<InvalidTokenFailure> CREATOR = new InvalidTokenFailureCreator();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidTokenFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which makes every instance equal.
        return 632134233;
    }

    @NotNull
    public final String toString() {
        return "InvalidTokenFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The single int written here is the only data; the creator reads exactly one int.
        parcel.writeInt(1);
    }
}
