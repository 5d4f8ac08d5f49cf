/*
 * Dagger factory that builds a new PreferenceReader on each get, from the Context the wrapped
 * provider yields at that moment.
 */
package app.spay;

import android.content.Context;

import dagger.internal.c;

public final class PreferenceReaderFactory implements c {
    public final c contextProvider;

    public PreferenceReaderFactory(c contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        return new PreferenceReader(context);
    }
}
