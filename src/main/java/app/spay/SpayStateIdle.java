/*
 * Holds a single shared instance in INSTANCE and adds no state.
 */
package app.spay;

public final class SpayStateIdle extends BaseState {
    public static final SpayStateIdle INSTANCE = new SpayStateIdle();
}
