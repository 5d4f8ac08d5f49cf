/*
 * Exposes one shared instance of this member-less BaseSpayModule subclass.
 */
package app.spay;

public final class DefaultSpayModule extends BaseSpayModule {
    public static final DefaultSpayModule INSTANCE = new DefaultSpayModule();
}
