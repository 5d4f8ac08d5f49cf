package app.spay;

public final class DefaultSpayTask extends BaseSpayTask {
    /**
     * Shared instance; the class adds no members to BaseSpayTask.
     */
    public static final DefaultSpayTask INSTANCE = new DefaultSpayTask();
}
