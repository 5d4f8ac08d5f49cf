/*
 * Exposes one shared instance of this member-less BaseSpayState subclass.
 */
package app.spay;

public final class Sink extends BaseSpayState {
    public static final Sink INSTANCE = new Sink();
}
