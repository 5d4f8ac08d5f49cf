/*
 * Second stateless AbstractSpayBase subclass, reached only through its shared INSTANCE.
 */
package app.spay;

public final class SpayBaseSingletonE extends AbstractSpayBase {
    public static final SpayBaseSingletonE INSTANCE = new SpayBaseSingletonE();
}
