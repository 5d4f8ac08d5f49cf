/*
 * Dagger factory that creates a new coroutine scope on the default dispatcher on each get. It
 * passes the scope to com.google.firestore.v1.c1.j before returning it, so every caller gets a
 * separate scope.
 */
package app.spay;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ScopeFactory implements Factory {

    public final SdkModule provider;

    public ScopeFactory(SdkModule sdkModule) {
        this.provider = sdkModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        com.google.firestore.v1.c1.j(coroutineScope);
        return coroutineScope;
    }
}
