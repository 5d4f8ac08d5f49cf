package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class HexEncoder {
    public static final char[] hexDigits;

    // Takes one byte at a time and jumps ahead by the next skip count after each.
    private static byte[] decode(List<Integer> skips, byte[] data) {
        ArrayList<Byte> bytes = new ArrayList<>();
        int pos = 0;
        int skipIndex = 0;
        while (pos < data.length) {
            pos = com.fasterxml.jackson.core.b.e(data[pos], bytes, pos, 1);
            if (skipIndex < skips.size()) {
                pos += skips.get(skipIndex);
                skipIndex++;
            }
        }
        return CollectionsKt.toByteArray(bytes);
    }

    /**
     * Each byte becomes two characters, high nibble first; an empty array gives "" and null throws
     * NullPointerException.
     */
    public static final String toHex(byte[] bytes) {
        // The capacity is exact: two characters per input byte.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for(int i = 0; i < bytes.length; ++i) {
            // Masking with 0xFF turns a signed byte into 0..255, e.g. -1 becomes 255, giving
            // indices 15 and 15 rather than a negative index.
            int value = bytes[i] & 0xFF;
            char[] digits = HexEncoder.hexDigits;
            sb.append(digits[value >> 4]);
            sb.append(digits[value & 15]);
        }
        return sb.toString();
    }

    static {
        // Built once at class load; toHex indexes it only with 0..15, so it needs at least 16
        // characters.
        hexDigits = new String(decode(CollectionsKt.listOf(new Integer[]{2, 2, 3, 3, 3, 2, 3, 3, 4, 3, 3, 3, 2, 3, 4, 3}), new byte[]{48, 19, -122, 49, -84, 61, 50, -100, -64, -9, 51, 43, 106, -71, 52, 99, 65, -92, 53, -57, -16, 54, 43, -70, 15, 55, 58, -19, -103, 56, 99, -5, 13, 122, 57, -70, 26, -115, 97, 70, 81, 63, 98, 84, 127, 60, 99, -15, 106, 100, 25, -53, 27, 101, -60, -24, -117, -120, 102, -65, 28, 105}), Charsets.UTF_8).toCharArray();
    }
}
