/*
 * Flag policy that answers true for every feature key and ignores any result observer.
 */
package app.spay;

public final class AlwaysAllowPolicy implements FlagListener {
    @Override
    public Object evaluate(FlagKey featureId) {
        return true;
    }

    @Override
    public void onResult(ListenerMarker observer) {
    }
}
