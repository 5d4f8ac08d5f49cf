/*
 * Singleton subtype of CoroutineHost, shared through INSTANCE.
 */
package app.spay;

public final class CardLoadingState extends CoroutineHost {
    public static final CardLoadingState INSTANCE = new CardLoadingState();
}
