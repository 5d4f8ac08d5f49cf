/*
 * Exposes one shared instance of this member-less BaseSpayState subclass.
 */
package app.spay;

public final class DefaultSpayState extends BaseSpayState {
    public static final DefaultSpayState INSTANCE = new DefaultSpayState();
}
