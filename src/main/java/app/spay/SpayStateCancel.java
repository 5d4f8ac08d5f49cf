/*
 * Holds one shared instance in INSTANCE and adds nothing to its base.
 */
package app.spay;

public final class SpayStateCancel extends AbstractSpayBase {
    public static final SpayStateCancel INSTANCE = new SpayStateCancel();
}
