package app.spay;

/**
 * Singleton subtype of CoroutineHost, shared through INSTANCE.
 */
public final class EmptyCardState extends CoroutineHost {
    public static final EmptyCardState INSTANCE = new EmptyCardState();
}
