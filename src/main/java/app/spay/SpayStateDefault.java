/*
 * Keeps a single shared instance in INSTANCE, with no other members.
 */
package app.spay;

public final class SpayStateDefault extends SpayStateBase {
    public static final SpayStateDefault INSTANCE = new SpayStateDefault();
}
