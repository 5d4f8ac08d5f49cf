/*
 * Stateless subclass of AbstractSpayBase, reached only through the shared INSTANCE.
 */
package app.spay;

public final class SpayBaseSingletonA extends AbstractSpayBase {
    public static final SpayBaseSingletonA INSTANCE = new SpayBaseSingletonA();
}
