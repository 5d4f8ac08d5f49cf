package app.spay;

/** Thrown where a state that should have been loaded (such as the SDK config) is still null. */
public final class NullStateError extends IllegalStateException {

    public static final NullStateError instance = new NullStateError();

    private NullStateError() {
        super("State is null");
    }
}
