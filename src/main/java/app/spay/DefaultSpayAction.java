/*
 * Shared SpayAction instance that adds no state of its own.
 */
package app.spay;

public final class DefaultSpayAction extends SpayAction {

    public static final DefaultSpayAction INSTANCE = new DefaultSpayAction();

}
