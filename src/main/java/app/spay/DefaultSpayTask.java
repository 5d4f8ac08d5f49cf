package app.spay;

/**
 * Shared single instance; it adds nothing to AbstractSpayTask.
 */
public final class DefaultSpayTask extends AbstractSpayTask {
    public static final DefaultSpayTask INSTANCE = new DefaultSpayTask();
}
