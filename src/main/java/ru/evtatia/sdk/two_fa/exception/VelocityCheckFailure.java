/*
 * A stateless authorization failure held as one shared INSTANCE, and every instance compares
 * equal. It is parceled as one marker int, which its creator reads before returning INSTANCE, so
 * an unparceled value is the same object.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class VelocityCheckFailure extends AuthorizationFailure {

    @NotNull
    public static final VelocityCheckFailure INSTANCE = new VelocityCheckFailure();

    @NotNull
    public static final Parcelable.Creator<VelocityCheckFailure> CREATOR = new VelocityCheckFailureCreator();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelocityCheckFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats all instances as equal.
        return -47969440;
    }

    @NotNull
    public final String toString() {
        return "VelocityCheckFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() on a null parcel throws NullPointerException before writing.
        parcel.getClass();
        // This one int is the whole payload; the creator reads exactly one int back.
        parcel.writeInt(1);
    }
}
