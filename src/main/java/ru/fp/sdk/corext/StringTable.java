package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class StringTable {
    public static final String firstKey;

    public static final String secondKey;

    public static final String thirdKey;

    // Each string is collected from its byte array, skipping ahead by the listed counts in turn.
    static {
        byte[] encBts1 = new byte[]{95, -54, 4, 95, 11, 40, 52, 83, -86, 0, -90, 69, -48, 2, 83, 100, 93, -112, 83, 8, 19, -25, 73, 107, -3, -45, 79, -23, -67, 78, -15, -68, -48, 95, 11, -79, 73, -98, -99, 10, 29, 68, -21, 100, 16, 77};
        // The 12 counts sum to 34 and are added over the first 12 steps; the helper's own advances
        // must carry the position the rest of the way to 46.
        List key1Indices = CollectionsKt.listOf(2, 3, 3, 2, 3, 3, 3, 2, 3, 2, 4, 4);

        ArrayList dec1 = new ArrayList();
        int i1 = 0;
        int j1 = 0;
        // The bound is 46, the length of encBts1; the loop ends as soon as the position reaches or
        // passes it.
        while (i1 < 46) {
            // The position is overwritten with the helper's result, so the helper controls how far
            // each step moves besides the skip count.
            i1 = com.fasterxml.jackson.core.b.e(encBts1[i1], dec1, i1, 1);
            // Once all counts are spent, later steps move only by what the helper returns.
            if (j1 < key1Indices.size()) {
                i1 += ((Number) key1Indices.get(j1)).intValue();
                j1++;
            }
        }
        // The collected bytes are decoded as UTF-8; the result is fixed after class
        // initialisation.
        firstKey = new String(CollectionsKt.toByteArray(dec1), Charsets.UTF_8);

        // Same loop with a bound of 43, the length of encBts2, and 11 skip counts.
        byte[] encBts2 = new byte[]{95, -60, -64, -75, 95, -102, 30, -11, 76, -99, 113, -61, -49, 79, 34, -115, -40, -8, 71, -72, 77, 73, -40, -70, 78, -30, -12, 95, 113, -101, -30, 49, 83, 13, 81, -37, 72, -39, -17, -14, 65, -84, -56};
        List key2Indices = CollectionsKt.listOf(3, 3, 4, 4, 2, 2, 2, 4, 3, 3, 2);

        ArrayList dec2 = new ArrayList();
        int i2 = 0;
        int j2 = 0;
        while (i2 < 43) {
            i2 = com.fasterxml.jackson.core.b.e(encBts2[i2], dec2, i2, 1);
            if (j2 < key2Indices.size()) {
                i2 += ((Number) key2Indices.get(j2)).intValue();
                j2++;
            }
        }
        new String(CollectionsKt.toByteArray(dec2), Charsets.UTF_8);

        // Same loop with a bound of 44, the length of encBts3, and 11 skip counts.
        byte[] encBts3 = new byte[]{95, 27, -8, -20, -97, 95, -35, 30, 76, -76, 37, -56, -28, 79, 124, -35, 36, 71, 91, -16, 95, 73, -74, -38, 105, 78, 40, 114, 79, 95, 73, -5, 82, -50, -118, 83, 31, 69, -10, 65, -112, -29, 114, 84};
        List key3Indices = CollectionsKt.listOf(4, 2, 4, 3, 3, 3, 3, 2, 2, 3, 4);

        ArrayList dec3 = new ArrayList();
        int i3 = 0;
        int j3 = 0;
        while (i3 < 44) {
            i3 = com.fasterxml.jackson.core.b.e(encBts3[i3], dec3, i3, 1);
            if (j3 < key3Indices.size()) {
                i3 += ((Number) key3Indices.get(j3)).intValue();
                j3++;
            }
        }
        new String(CollectionsKt.toByteArray(dec3), Charsets.UTF_8);

        // Same loop with a bound of 38, the length of encBts4, and 10 skip counts.
        byte[] encBts4 = new byte[]{108, 42, -5, 111, -111, 60, 103, -104, -60, 116, -69, 105, 60, 90, 110, -10, -39, -122, 77, 95, 18, 88, -27, 104, 27, 76, -78, 97, 101, 93, 115, -14, -80, -86, 98, 104, 115, 94};
        List key4Indices = CollectionsKt.listOf(2, 2, 4, 2, 4, 3, 3, 2, 4, 2);

        ArrayList dec4 = new ArrayList();
        int i4 = 0;
        int j4 = 0;
        while (i4 < 38) {
            i4 = com.fasterxml.jackson.core.b.e(encBts4[i4], dec4, i4, 1);
            if (j4 < key4Indices.size()) {
                i4 += ((Number) key4Indices.get(j4)).intValue();
                j4++;
            }
        }
        new String(CollectionsKt.toByteArray(dec4), Charsets.UTF_8);

        // Same loop with a bound of 34, the length of encBts5, and 9 skip counts.
        byte[] encBts5 = new byte[]{108, -73, 33, -49, -90, 111, -49, -14, 103, 9, 10, 105, 29, 96, 110, 99, -63, 111, -18, 95, -50, -109, 36, -86, 114, -22, 66, 115, -102, -57, 97, 104, 44, 120};
        List key5Indices = CollectionsKt.listOf(4, 2, 2, 2, 4, 4, 2, 2, 3);

        ArrayList dec5 = new ArrayList();
        int i5 = 0;
        int j5 = 0;
        while (i5 < 34) {
            i5 = com.fasterxml.jackson.core.b.e(encBts5[i5], dec5, i5, 1);
            if (j5 < key5Indices.size()) {
                i5 += ((Number) key5Indices.get(j5)).intValue();
                j5++;
            }
        }
        new String(CollectionsKt.toByteArray(dec5), Charsets.UTF_8);

        // Same loop with a bound of 50, the length of encBts6; its 12 counts sum to 38.
        byte[] encBts6 = new byte[]{95, -34, -31, 61, 10, 95, 32, -12, 76, -78, 101, 101, 79, -109, 60, -23, -107, 71, 71, -80, 73, 119, 2, 78, -32, 110, 77, -98, 95, 60, 8, 84, 37, 111, 60, 69, 49, 58, -123, -30, 88, -71, -109, 14, 36, 84, 74, -27, 18, -89};
        List key6Indices = CollectionsKt.listOf(4, 2, 3, 4, 2, 2, 4, 2, 3, 4, 4, 4);

        ArrayList dec6 = new ArrayList();
        int i6 = 0;
        int j6 = 0;
        while (i6 < 50) {
            i6 = com.fasterxml.jackson.core.b.e(encBts6[i6], dec6, i6, 1);
            if (j6 < key6Indices.size()) {
                i6 += ((Number) key6Indices.get(j6)).intValue();
                j6++;
            }
        }
        // The sixth result is kept as secondKey.
        secondKey = new String(CollectionsKt.toByteArray(dec6), Charsets.UTF_8);

        // Same loop with a bound of 49, the length of encBts7; its 13 counts sum to 36.
        byte[] encBts7 = new byte[]{95, 62, 72, 95, -93, -108, 65, 98, -95, -90, 15, 85, 95, 40, -87, 84, 79, 67, 72, 83, -27, 103, -68, 95, -79, 45, 83, 16, 47, -11, -23, 84, 6, -117, -42, 65, 34, -77, -22, 84, 0, -89, 85, 53, 96, 123, 83, 59, 56};
        List key7Indices = CollectionsKt.listOf(2, 2, 4, 3, 2, 4, 2, 4, 3, 3, 2, 3, 2);

        ArrayList dec7 = new ArrayList();
        int i7 = 0;
        int j7 = 0;
        while (i7 < 49) {
            i7 = com.fasterxml.jackson.core.b.e(encBts7[i7], dec7, i7, 1);
            if (j7 < key7Indices.size()) {
                i7 += ((Number) key7Indices.get(j7)).intValue();
                j7++;
            }
        }
        // The seventh result is kept as thirdKey.
        thirdKey = new String(CollectionsKt.toByteArray(dec7), Charsets.UTF_8);
    }
}
