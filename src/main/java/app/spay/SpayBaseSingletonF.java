/*
 * Second stateless BaseSpayModule subclass, reached only through its shared INSTANCE.
 */
package app.spay;

public final class SpayBaseSingletonF extends BaseSpayModule {
    public static final SpayBaseSingletonF INSTANCE = new SpayBaseSingletonF();
}
