/*
 * Stateless subclass of BaseSpayModule, reached only through the shared INSTANCE.
 */
package app.spay;

public final class SpayBaseSingletonB extends BaseSpayModule {
    public static final SpayBaseSingletonB INSTANCE = new SpayBaseSingletonB();
}
