/*
 * Enumerates capability codes, each holding a fixed integer wire number from 0 to 13, plus
 * UNRECOGNIZED holding -1.
 */
package quasavel.v1;

public enum Capability implements com.google.protobuf.d1 {
    CAPABILITY_UNSPECIFIED(0),
    CAPABILITY_WORK_MANAGER(1),
    CAPABILITY_WORK_MANAGER_DATABASE_IMPL(2),
    CAPABILITY_ANDROIDX_STARTUP_PROVIDER(3),
    CAPABILITY_CRONET(4),
    CAPABILITY_CRONET_FALLBACK_PROVIDER(5),
    CAPABILITY_OKHTTP3(6),
    CAPABILITY_PLAY_SERVICES_BASE(7),
    CAPABILITY_OMID(8),
    CAPABILITY_INSTALL_REFERRER(9),
    CAPABILITY_APP_SET_ID(10),
    CAPABILITY_FIREBASE_INSTALLATIONS(11),
    CAPABILITY_BILLING_CLIENT(12),
    CAPABILITY_AD_QUALITY(13),
    UNRECOGNIZED(-1);

    /**
     * Set once by the constructor; UNRECOGNIZED stores -1 here, but getNumber never returns that
     * value.
     */
    public final int number;

    private Capability(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        // Known constants return their stored number; UNRECOGNIZED passes a message to
        // androidx.room.h.p and returns 0 if that call comes back.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        androidx.room.h.p("Can't get the number of an unknown enum value.");
        return 0;
    }
}
