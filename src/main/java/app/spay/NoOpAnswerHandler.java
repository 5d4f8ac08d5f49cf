/*
 * Flag listener that answers true for every flag key and ignores each result.
 */
package app.spay;

public final class NoOpAnswerHandler implements FlagListener {
    @Override
    public final Object evaluate(FlagKey flagKey) {
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(ListenerMarker result) {
    }
}
