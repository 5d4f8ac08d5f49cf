package androidx.media3.database;

/**
 * The program's outlined throw under a library package name: a missing value the caller must
 * have (a composition local, a required argument) ends the call with this message.
 */
public final class a {
    private a() {
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
