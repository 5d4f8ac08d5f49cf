/*
 * Dagger factory that returns a new CardHolder on every get call and has no dependencies.
 */
package app.spay;

import dagger.internal.Factory;

public final class JsonFactory implements Factory {

    @Override // javax.inject.Provider
    public final Object get() {
        return new CardHolder();
    }
}
