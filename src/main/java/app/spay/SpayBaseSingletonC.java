/*
 * Stateless subclass of AbstractSpayScreen, reached only through the shared INSTANCE.
 */
package app.spay;

public final class SpayBaseSingletonC extends AbstractSpayScreen {
    public static final SpayBaseSingletonC INSTANCE = new SpayBaseSingletonC();
}
