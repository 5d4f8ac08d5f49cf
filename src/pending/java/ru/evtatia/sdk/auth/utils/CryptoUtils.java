/*
 * Encrypts and decrypts strings with Tink's ChaCha20-Poly1305 under a key that hmacSha256 derives
 * from a session ticket and a Build-based device fingerprint. encryptAndEncode packs a format
 * marker, a key string, a 32-byte random vector and Base64 ciphertext into a URL-safe Base64
 * envelope. parseCipherPayload reads that envelope back into a DecodedCryptogram, which
 * decryptString turns into text. Wrappers go through runSafely and return null on an Exception,
 * while the inner methods rethrow via sneakyThrow.
 */
package ru.evtatia.sdk.auth.utils;

import ads_mobile_sdk.s1;

import android.os.Build;

import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.subtle.Base64;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public abstract class CryptoUtils {
    /**
     * Because this runs under runSafely, a failed tag check or bad input returns null instead of
     * throwing an Exception.
     */
    public static final byte[] decryptChaCha20(byte[] encryptedJson, byte[] initialVector, byte[] hkdfKey) {
        Object result = runSafely(new CryptoInvoker(initialVector, encryptedJson, 0, hkdfKey));
        return (byte[]) result;
    }

    public static final byte[] encryptChaCha20(byte[] plaintext, byte[] nonce, byte[] key) {
        Object result = runSafely(new CryptoInvoker(nonce, plaintext, 1, key));
        return (byte[]) result;
    }

    public static final String encryptAndEncode(String sessionTicket, String jsonPayload, String secretKey) {
        try {
            // Registration happens on every call, so callers need no separate setup step.
            TinkConfig.register();
            // 32 fresh bytes are drawn for each message and stored in the envelope so that
            // parseCipherPayload can recover them.
            byte[] initialVector = new SecureRandom().generateSeed(32);
            // decryptString derives its key the same way, so both sides need the same ticket and
            // the same Build values.
            byte[] hmacKey = hmacSha256(
                    sessionTicket.getBytes(Charsets.UTF_8),
                    getDeviceFingerprint().getBytes(Charsets.UTF_8)
            );
            byte[] jsonBytes = jsonPayload.getBytes(Charsets.UTF_8);
            byte[] encryptedData = encryptChaCha20(jsonBytes, initialVector, hmacKey);
            String encryptedBase64 = Base64.encode(encryptedData);

            // Layout: format (1), key length, key chars, 32-byte vector, Base64 ciphertext chars
            int capacity = secretKey.length() * 2 + 36 + encryptedBase64.length() * 2;
            // The capacity is 36 bytes (2 + 2 header bytes plus the 32-byte vector) plus 2 bytes
            // per char. For example, a 10-char key and 40-char ciphertext need 20 + 36 + 80 = 136
            // bytes. Little-endian order must match parseCipherPayload.
            ByteBuffer buffer = ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);

            buffer.putShort((short) 1);
            buffer.putShort((short) secretKey.length());

            for (char c : secretKey.toCharArray()) {
                buffer.putChar(c);
            }

            buffer.put(initialVector);

            for (char c : encryptedBase64.toCharArray()) {
                buffer.putChar(c);
            }

            return Base64.urlSafeEncode(buffer.array());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final byte[] decryptChaCha20Poly1305(byte[] hkdfKey, byte[] encryptedJson, byte[] initialVector) {
        try {
            return new ChaCha20Poly1305(hkdfKey).decrypt(encryptedJson, initialVector);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final byte[] encryptChaCha20Poly1305(byte[] hkdfKey, byte[] data, byte[] nonce) {
        try {
            return new ChaCha20Poly1305(hkdfKey).encrypt(data, nonce);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final DecodedCryptogram decodeCipherPayload(String encryptedBase64) {
        return (DecodedCryptogram) runSafely(new androidx.navigation.internal.g(encryptedBase64, 4));
    }

    public static final String encryptString(String plainText, String sessionTicket, String secretKey) {
        Object result = runSafely(new androidx.lifecycle.compose.a(secretKey, plainText, sessionTicket, 4));
        return (String) result;
    }

    public static final String decryptPayload(String sessionTicket, DecodedCryptogram decodedCryptogram) {
        return (String) runSafely(new androidx.navigation.e(21, sessionTicket, decodedCryptogram));
    }

    /**
     * Derives the key exactly as encryptAndEncode does. A null result from decryptChaCha20 makes
     * new String throw, and that error is rethrown unchecked.
     */
    public static final String decryptString(String sessionTicket, DecodedCryptogram decodedCryptogram) {
        try {
            TinkConfig.register();
            byte[] keyBytes = sessionTicket.getBytes(Charsets.UTF_8);
            byte[] fingerprintBytes = getDeviceFingerprint().getBytes(Charsets.UTF_8);

            byte[] decryptionKey = hmacSha256(keyBytes, fingerprintBytes);

            byte[] decryptedBytes = decryptChaCha20(
                    decodedCryptogram.encryptedJson,
                    decodedCryptogram.initialVector,
                    decryptionKey
            );

            return new String(decryptedBytes, Charsets.UTF_8);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final byte[] hmacSha256(byte[] sessionTicket, byte[] deviceFingerprint) {
        Object result = runSafely(new androidx.navigation.e(20, sessionTicket, deviceFingerprint));
        return (byte[]) result;
    }

    /**
     * Uses clientData as key material for a Mac of the named algorithm and returns the MAC over
     * hashedData. An unknown algorithm name throws NoSuchAlgorithmException, which is rethrown
     * unchecked.
     */
    public static final byte[] computeMac(String algorithm, byte[] clientData, byte[] hashedData) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(clientData, algorithm));
            return mac.doFinal(hashedData);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Seven Build fields are joined with no separator, so the result stays fixed for a given
     * device build.
     */
    public static final String getDeviceFingerprint() {
        return Build.BOARD + Build.BRAND + Build.DEVICE + Build.DISPLAY + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
    }

    // Runs the block, logging any exception and returning null instead.
    public static final Object runSafely(Function0 block) {
        try {
            // Only Exception is caught, so Errors still propagate. The null returned here becomes
            // the null result of the typed wrappers' casts.
            return block.invoke();
        } catch (Exception e) {
            s1.v(e.getMessage(), e);
            return null;
        }
    }

    public static final DecodedCryptogram parseCipherPayload(String encryptedBase64) {
        // Reads the layout that encryptAndEncode writes, in the same little-endian order. A
        // truncated buffer makes a get call throw BufferUnderflowException.
        ByteBuffer original = ByteBuffer.wrap(Base64.urlSafeDecode(encryptedBase64)).order(ByteOrder.LITTLE_ENDIAN);
        short formatIndicator = original.getShort();

        if (formatIndicator == 1) {
            short fpLen = original.getShort();
            // fpLen is a signed short, so a stored length above 32767 reads as negative and the
            // array allocation throws.
            Character[] fpChars = new Character[fpLen];

            for (int i = 0; i < fpLen; i++) {
                fpChars[i] = Character.valueOf(original.getChar());
            }

            String fpTextId = ArraysKt.F(fpChars, "", null, null, null, 62);

            byte[] initialVector = ByteBuffer.allocate(32).array();
            original.get(initialVector);

            List cipherCharList = new ArrayList();

            // Everything after the vector is read two bytes per char until the buffer is empty. An
            // odd trailing byte makes getChar throw.
            while (true) {
                boolean next = original.hasRemaining();
                if (!next) {
                    break;
                }

                char val = original.getChar();
                Character ch = Character.valueOf(val);
                cipherCharList.add(ch);
            }

            String encryptedJson = CollectionsKt.n(cipherCharList, "", null, null, 0, null, null, 62);
            byte[] cipherBytes = Base64.decode(encryptedJson);

            return new DecodedCryptogram(
                    fpTextId,
                    Objects.requireNonNull(initialVector),
                    Objects.requireNonNull(cipherBytes)
            );
        } else {
            // Any format marker other than 1 ends here, and the method returns null.
            androidx.media3.database.a.q("Corrupted formatIndicator=" + formatIndicator);
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the original Throwable is thrown
        // as is. The RuntimeException return type lets callers write throw sneakyThrow(e) to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
