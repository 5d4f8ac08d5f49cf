/*
 * Shared singleton AbstractSpayTask subclass that adds no fields or methods.
 */
package app.spay;

public final class FallbackSpayTask extends AbstractSpayTask {
    public static final FallbackSpayTask INSTANCE = new FallbackSpayTask();
}
