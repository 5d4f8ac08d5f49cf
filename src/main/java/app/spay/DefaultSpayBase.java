/*
 * Shared singleton AbstractSpayBase subclass that adds no fields or methods.
 */
package app.spay;

public final class DefaultSpayBase extends AbstractSpayBase {
    public static final DefaultSpayBase INSTANCE = new DefaultSpayBase();
}
