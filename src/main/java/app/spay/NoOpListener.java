/*
 * FlagListener that ignores results and answers true to every flag evaluation.
 */
package app.spay;

public final class NoOpListener implements FlagListener {

    @Override
    public void onResult(ListenerMarker marker) {
    }

    @Override
    public Object evaluate(FlagKey flag) {
        return true;
    }

}
