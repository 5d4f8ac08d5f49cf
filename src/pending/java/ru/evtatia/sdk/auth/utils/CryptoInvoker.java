/*
 * Defers one ChaCha20-Poly1305 call inside a Function0 so that CryptoUtils can run it through
 * runSafely. invoke decrypts when mode is 0 and encrypts for any other value, passing key, nonce
 * and payload in field order.
 */
package ru.evtatia.sdk.auth.utils;

import kotlin.jvm.functions.Function0;

public final class CryptoInvoker implements Function0 {
    // 0 decrypts, any other value encrypts
    public final int mode;
    public final byte[] key;
    public final byte[] nonce;
    public final byte[] payload;

    public CryptoInvoker(byte[] key, byte[] nonce, int mode,  byte[] payload) {
        super();
        this.mode    = mode;
        this.key     = key;
        this.nonce   = nonce;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return CryptoUtils.decryptChaCha20Poly1305(this.key, this.nonce, this.payload);
            default:
                return CryptoUtils.encryptChaCha20Poly1305(this.key, this.nonce, this.payload);
        }
    }
}
