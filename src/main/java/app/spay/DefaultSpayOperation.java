/*
 * Exposes one shared instance of this member-less AbstractSpayOperation subclass.
 */
package app.spay;

public final class DefaultSpayOperation extends AbstractSpayOperation {
    public static final DefaultSpayOperation INSTANCE = new DefaultSpayOperation();
}
