/*
 * Provides one shared instance in INSTANCE and inherits everything else.
 */
package app.spay;

public final class SpayStateLoading extends SpayStateLoadingBase {
    public static final SpayStateLoading INSTANCE = new SpayStateLoading();
}
