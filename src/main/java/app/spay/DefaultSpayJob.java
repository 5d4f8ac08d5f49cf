/*
 * Exposes one shared instance of this member-less AbstractSpayTask subclass.
 */
package app.spay;

public final class DefaultSpayJob extends AbstractSpayTask {
    public static final DefaultSpayJob INSTANCE = new DefaultSpayJob();
}
