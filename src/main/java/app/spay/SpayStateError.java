/*
 * Exposes one shared instance as INSTANCE and adds no members.
 */
package app.spay;

public final class SpayStateError extends BaseState {
    public static final SpayStateError INSTANCE = new SpayStateError();
}
