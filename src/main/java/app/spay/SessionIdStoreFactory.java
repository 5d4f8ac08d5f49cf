/*
 * Builds a new SessionIdStore on each get call from a preferences repository and a coroutine
 * scope. Both are fetched first and then null-checked, so a null from either provider throws
 * before the store is created.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SessionIdStoreFactory implements Factory {
    public final Provider storeProvider;
    public final Provider scopeProvider;

    public SessionIdStoreFactory(Provider storeProvider, Provider scopeProvider) {
        this.storeProvider = storeProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        PreferencesRepository store = (PreferencesRepository) this.storeProvider.get();
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new SessionIdStore(store, scope);
    }
}
