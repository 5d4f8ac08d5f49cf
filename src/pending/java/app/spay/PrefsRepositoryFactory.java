/*
 * Creates a new PrefsRepository on each get call from a context supplied by a Factory and a
 * PrefsSource from a provider. Both are fetched and then null-checked by name before construction.
 */
package app.spay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsRepositoryFactory implements Factory {
    public final Factory contextProvider;
    public final Provider prefsSourceProvider;

    public PrefsRepositoryFactory(Factory contextProvider, Provider prefsSourceProvider) {
        this.contextProvider = contextProvider;
        this.prefsSourceProvider = prefsSourceProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        PrefsSource prefsSource = (PrefsSource) this.prefsSourceProvider.get();
        // The context check runs first, so when both values are null the error names context.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefsSource, "prefsSource");
        return new PrefsRepository(context, prefsSource);
    }
}
