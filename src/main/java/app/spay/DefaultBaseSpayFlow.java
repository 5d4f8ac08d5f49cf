/*
 * Shared singleton BaseSpayFlow that adds no fields or behaviour.
 */
package app.spay;

public final class DefaultBaseSpayFlow extends BaseSpayFlow {
    public static final DefaultBaseSpayFlow INSTANCE = new DefaultBaseSpayFlow();
}
