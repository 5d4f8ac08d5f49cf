/*
 * Single shared instance of a BaseSpayModule subclass that adds no members.
 */
package app.spay;

public final class DefaultTimeout extends BaseSpayModule {
    public static final DefaultTimeout INSTANCE = new DefaultTimeout();
}
