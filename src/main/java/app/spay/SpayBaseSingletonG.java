/*
 * Stateless subclass of AbstractSpayCommand, reached only through the shared INSTANCE.
 */
package app.spay;

public final class SpayBaseSingletonG extends AbstractSpayCommand {
    public static final SpayBaseSingletonG INSTANCE = new SpayBaseSingletonG();
}
