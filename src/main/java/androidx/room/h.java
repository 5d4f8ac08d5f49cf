package androidx.room;

/** The program's outlined throws. */
public final class h {
    private h() {}

    public static void h(String message) {
        throw new IllegalStateException(message);
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }
}
