/*
 * Creates a new AppLabelResolver on each get(), passing the value from contextProvider.get(),
 * which must be a Context or the cast fails.
 */
package app.spay;

import android.content.Context;

import dagger.internal.c;

public final class ContextBoundFactory implements c {
    @Override
    public final Object get() {
        return new AppLabelResolver((Context) this.contextProvider.get());
    }

    public ContextBoundFactory(c contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final c contextProvider;
}
