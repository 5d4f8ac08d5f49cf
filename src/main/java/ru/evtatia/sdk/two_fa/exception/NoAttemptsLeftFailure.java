/*
 * A stateless authorization failure held as one shared INSTANCE; all instances compare equal. It
 * is parceled as one marker int, and its creator reads that int and returns INSTANCE, so
 * unparceling gives back the same object.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class NoAttemptsLeftFailure extends AuthorizationFailure {

    @NotNull
    public static final NoAttemptsLeftFailure INSTANCE = new NoAttemptsLeftFailure();

    @NotNull
    public static final Parcelable.Creator<NoAttemptsLeftFailure> CREATOR = new NoAttemptsLeftFailureCreator();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoAttemptsLeftFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals for this class.
        return -2041728389;
    }

    @NotNull
    public final String toString() {
        return "NoAttemptsLeftFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() on a null parcel throws NullPointerException before writing.
        parcel.getClass();
        // The creator reads exactly this one int, so the two sides must stay in step.
        parcel.writeInt(1);
    }
}
