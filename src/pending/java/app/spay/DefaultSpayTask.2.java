package app.spay;

/**
 * One shared instance; the class adds no fields of its own.
 */
public final class DefaultSpayTask extends AbstractSpayTask {
    public static final DefaultSpayTask INSTANCE = new DefaultSpayTask();
}
