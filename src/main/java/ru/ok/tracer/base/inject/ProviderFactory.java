/*
 * Wraps a string in a javax.inject Provider by way of SimpleProvider.
 */
package ru.ok.tracer.base.inject;

import javax.inject.Provider;

public abstract class ProviderFactory {

    public static final Provider<String> simpleProvider(String data) {
        return new SimpleProvider<>(data);
    }
}
