/*
 * Returns a fresh Placeholder on every get call, with no dependencies.
 */
package app.spay;

import dagger.internal.Factory;

public final class PlaceholderFactory implements Factory {
    @Override
    public final Object get() {
        return new Placeholder();
    }
}
