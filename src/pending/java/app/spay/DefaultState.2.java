package app.spay;

/**
 * Has no fields of its own; use the shared INSTANCE.
 */
public final class DefaultState extends BaseState2 {
    public static final DefaultState INSTANCE = new DefaultState();
}
