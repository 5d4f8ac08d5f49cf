package ru.cydatia.sdk;

import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess")
class ChaCha20State {

    /**
     * <blockquote>
     * Indicates that the supplied nonce length was invalid (i.e. was not 8 or 12 bytes).
     * </blockquote>
     */
    public static class NonceLengthException extends Exception {
    }

    /**
     * <blockquote>
     * Indicates that the supplied key length was invalid (i.e. was not 32 bytes).
     * </blockquote>
     */
    public static class KeyLengthException extends Exception {
    }

    /**
     * Key must be exactly 32 bytes. An 8-byte nonce zeroes both counter words and ignores
     * initialCount; a 12-byte nonce puts initialCount in word 12.
     */
    public ChaCha20State(@NonNull byte[] key, byte[] nonce, int initialCount) throws KeyLengthException, NonceLengthException {
        if (key.length != 32) throw new KeyLengthException();

        // Magic constants:
        state[0] = 0x61707865;
        state[1] = 0x3320646e;
        state[2] = 0x79622d32;
        state[3] = 0x6b206574;

        // 256-bit key (little-endian format):
        // message source is `key` var, `state[]` is a dst
        state[4] = readLittleEndianInt(0, key);
        state[5] = readLittleEndianInt(4, key);
        state[6] = readLittleEndianInt(8, key);
        state[7] = readLittleEndianInt(12, key);
        state[8] = readLittleEndianInt(16, key);
        state[9] = readLittleEndianInt(20, key);
        state[10] = readLittleEndianInt(24, key);
        state[11] = readLittleEndianInt(28, key);

        // 64-bit nonce (little-endian format):
        // message source is `nonce` var, `state[]` is a dst
        if (nonce.length == 8) {
            state[12] = 0;
            state[13] = 0;
            state[14] = readLittleEndianInt(0, nonce);
            state[15] = readLittleEndianInt(4, nonce);
        } else if (nonce.length == 12) {
            state[12] = initialCount;
            state[13] = readLittleEndianInt(0, nonce);
            state[14] = readLittleEndianInt(4, nonce);
            state[15] = readLittleEndianInt(8, nonce);
        } else {
            throw new NonceLengthException();
        }
    }


    /**
     * Field initializers run before the constructor body, so state is allocated before the writes
     * above.
     */
    public final int[] state = new int[16];

    /**
     * Requires off + 3 < message.length. Masking with 0xff stops sign extension: bytes 01 02 03 04
     * give 0x04030201.
     */
    public static int readLittleEndianInt(int off, byte[] message) {
        int value = message[off] & 0xff;
        value |= (message[off + 1] & 0xff) << 8;
        value |= (message[off + 2] & 0xff) << 16;
        value |= (message[off + 3] & 0xff) << 24;
        return value;
    }

    /**
     * Int addition wraps modulo 2^32 as the round needs. >>> keeps the rotations free of sign
     * bits; amounts are 16, 12, 8, 7.
     */
    public static void quarterRound(int[] x, int a, int b, int c, int d) {

        // ChaCha quarter round
        x[a] += x[b];
        x[d] ^= x[a];
        x[d] = x[d] << 16 | x[d] >>> 16;

        x[c] += x[d];
        x[b] ^= x[c];
        x[b] = x[b] << 12 | x[b] >>> 20;

        x[a] += x[b];
        x[d] ^= x[a];
        x[d] = x[d] << 8 | x[d] >>> 24;

        x[c] += x[d];
        x[b] ^= x[c];
        x[b] = x[b] << 7 | x[b] >>> 25;
    }
}
