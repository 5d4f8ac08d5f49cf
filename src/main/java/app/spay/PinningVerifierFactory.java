package app.spay;

import dagger.internal.Factory;

/**
 * Dagger factory returning a new PinningVerifier on every get, with no dependencies.
 */
public final class PinningVerifierFactory implements Factory {
    @java.lang.Override
    public java.lang.Object get() {
        return new PinningVerifier();
    }
}
