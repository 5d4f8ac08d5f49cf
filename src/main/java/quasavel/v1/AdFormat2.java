/*
 * Ad format constants with their protobuf wire numbers 0 to 5. UNRECOGNIZED holds -1 only as a
 * marker: getNumber refuses it, and forNumber never returns it.
 */
package quasavel.v1;

public enum AdFormat2 implements com.google.protobuf.Internal.EnumLite {
    AD_FORMAT_UNSPECIFIED(0),
    AD_FORMAT_INTERSTITIAL(1),
    AD_FORMAT_REWARDED(2),
    AD_FORMAT_BANNER(3),
    AD_FORMAT_MREC(4),
    AD_FORMAT_NATIVE(5),
    UNRECOGNIZED(-1);

    public final int value;

    AdFormat2(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED has no wire number, so this call receives the message, and 0 is returned if
        // the call comes back.
        androidx.room.h.p("Can't get the number of an unknown enum value.");
        return 0;
    }

    /** The constant for a wire number, or null for a number it has none for. */
    public static AdFormat2 forNumber(int number) {
        // This is a linear scan that skips UNRECOGNIZED, so -1 gives null just as 9 does, while 3
        // gives AD_FORMAT_BANNER.
        for (AdFormat2 format : values()) {
            if (format != UNRECOGNIZED && format.value == number) {
                return format;
            }
        }
        return null;
    }
}
