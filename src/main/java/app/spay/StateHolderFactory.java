package app.spay;

import dagger.internal.c;

/**
 * Each get() returns a fresh ConfigHolder, so callers never share state through this factory.
 */
public final class StateHolderFactory implements c {
    @Override
    public final Object get() {
        return new ConfigHolder();
    }
}
