/*
 * A stateless authorization failure kept as one shared INSTANCE; equals treats every object of
 * this class as equal. Parceling writes only a single marker int, and the paired creator reads
 * that int back and returns INSTANCE, so an unparceled value is the very same object.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ActiveSessionIsExpiredFailure extends AuthorizationFailure {

    @NotNull
    public static final ActiveSessionIsExpiredFailure INSTANCE = new ActiveSessionIsExpiredFailure();

    @NotNull
    public static final Parcelable.Creator<ActiveSessionIsExpiredFailure> CREATOR = new ActiveSessionIsExpiredFailureCreator();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSessionIsExpiredFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which makes all instances of this
        // class equal.
        return -510328354;
    }

    @NotNull
    public final String toString() {
        return "ActiveSessionIsExpiredFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() on a null parcel throws NullPointerException before anything is written.
        parcel.getClass();
        // The whole payload is one int; the creator reads exactly one int back, so both sides must
        // change together.
        parcel.writeInt(1);
    }
}
