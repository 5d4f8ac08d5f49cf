package app.spay;

/**
 * Enabled until onResult delivers a LoadItemAction; the latest result wins.
 */
public final class MutableFeatureFlag implements Callback {
    public boolean enabled = true;

    @Override
    public final Object evaluate(Request3 config) {
        return Boolean.valueOf(this.enabled);
    }

    @Override
    public final void onResult(Result2 authResult) {
        this.enabled = ((LoadItemAction) authResult).value;
    }
}
