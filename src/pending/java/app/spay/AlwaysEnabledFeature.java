package app.spay;

/**
 * Evaluates to true for any config; onResult ignores every result.
 */
public final class AlwaysEnabledFeature implements Callback {
    @Override
    public final Object evaluate(Request3 config) {
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(Result2 authResult) {
    }
}
