/*
 * Creates a new IterationOwner on each get() from the Context that contextProvider returns.
 */
package app.spay;

import android.content.Context;

import dagger.internal.c;

public final class ContextHolderFactory implements c {
    public final c contextProvider;

    public ContextHolderFactory(c contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // getClass() throws NullPointerException when the provider returned null, so no
        // IterationOwner is ever built with a null context.
        context.getClass();
        return new IterationOwner(context);
    }
}
