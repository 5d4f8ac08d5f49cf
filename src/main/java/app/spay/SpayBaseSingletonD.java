/*
 * Stateless subclass of AbstractSpayTask, reached only through the shared INSTANCE.
 */
package app.spay;

public final class SpayBaseSingletonD extends AbstractSpayTask {
    public static final SpayBaseSingletonD INSTANCE = new SpayBaseSingletonD();
}
