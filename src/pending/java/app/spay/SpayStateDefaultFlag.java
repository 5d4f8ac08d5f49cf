package app.spay;

/**
 * Shared instance, built by passing true to SpayFlag.
 */
public final class SpayStateDefaultFlag extends SpayFlag {
    public static final SpayStateDefaultFlag INSTANCE = new SpayStateDefaultFlag();

    public SpayStateDefaultFlag() {
        super(true);
    }
}
