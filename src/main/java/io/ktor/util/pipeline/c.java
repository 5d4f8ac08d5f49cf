package io.ktor.util.pipeline;

import dagger.internal.Provider;

/**
 * The program's glue under this name: hands a factory of its dependency graphs on as a dagger
 * Provider (dagger's Providers.asDaggerProvider for a provider that already is one).
 */
public final class c {
    private c() {
    }

    public static <T> Provider<T> f(Provider<T> provider) {
        return provider;
    }
}
