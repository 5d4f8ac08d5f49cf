/*
 * Flag listener whose evaluate returns the current enabled value, starting at true. Each onResult
 * overwrites that value with the value of the LoadItemAction it receives. Any other ListenerMarker
 * fails the cast.
 */
package app.spay;

public final class MutableFeatureFlag implements FlagListener {
    public boolean enabled = true;

    @Override
    public final Object evaluate(FlagKey config) {
        return Boolean.valueOf(this.enabled);
    }

    @Override
    public final void onResult(ListenerMarker authResult) {
        this.enabled = ((LoadItemAction) authResult).value;
    }
}
