/*
 * Maps platform codes to wire numbers 0 to 3; getNumber returns them, while UNRECOGNIZED (-1)
 * calls androidx.room.h.p and then returns 0.
 */
package quasavel.v1;

public enum Platform implements com.google.protobuf.d1 {
    PLATFORM_UNSPECIFIED(0),
    PLATFORM_ANDROID(1),
    PLATFORM_IOS(2),
    PLATFORM_WEB(3),
    UNRECOGNIZED(-1);

    public final int number;

    private Platform(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        androidx.room.h.p("Can't get the number of an unknown enum value.");
        return 0;
    }
}
