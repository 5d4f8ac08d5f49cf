/*
 * Shared singleton AbstractSpayBase subclass, separate by type from DefaultSpayBase.
 */
package app.spay;

public final class FallbackSpayBase extends AbstractSpayBase {
    public static final FallbackSpayBase INSTANCE = new FallbackSpayBase();
}
