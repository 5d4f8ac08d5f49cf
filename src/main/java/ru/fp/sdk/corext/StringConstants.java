package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class StringConstants {
    public static final String firstLabel;

    public static final String secondLabel;

    public static final String thirdLabel;

    // Each string is collected from its byte array, skipping ahead by the listed counts in turn.
    static {
        byte[] bytes = {97, 39, 68, -57, -77};
        // The list holds a single count, so only the first step adds a skip; after that, only the
        // helper's return value moves the position.
        List indices = CollectionsKt.listOf(4);
        ArrayList arrList = new ArrayList();
        int counter = 0;
        int i = 0;
        // The loop stops once the position reaches or passes 5, the array length.
        while (counter < 5) {
            counter = com.fasterxml.jackson.core.b.e(bytes[counter], arrList, counter, 1);
            if (i < indices.size()) {
                counter += ((Number) indices.get(i)).intValue();
                i++;
            }
        }
        // Converts the collected list to a byte array and decodes it as UTF-8; the result stays
        // fixed for the life of the class.
        firstLabel = new String(CollectionsKt.toByteArray(arrList), Charsets.UTF_8);
        // The second and third constants repeat the same steps, each with its own array, list and
        // counters.
        byte[] bytes2 = {98, -48, 31, -114, -104};
        List indices2 = CollectionsKt.listOf(4);
        ArrayList arr2 = new ArrayList();
        int counter2 = 0;
        int i2 = 0;
        while (counter2 < 5) {
            counter2 = com.fasterxml.jackson.core.b.e(bytes2[counter2], arr2, counter2, 1);
            if (i2 < indices2.size()) {
                counter2 += ((Number) indices2.get(i2)).intValue();
                i2++;
            }
        }
        secondLabel = new String(CollectionsKt.toByteArray(arr2), Charsets.UTF_8);
        byte[] bytes3 = {99, 8, -116, 34, -78};
        List indices3 = CollectionsKt.listOf(4);
        ArrayList arr3 = new ArrayList();
        int counter3 = 0;
        int i3 = 0;
        while (counter3 < 5) {
            counter3 = com.fasterxml.jackson.core.b.e(bytes3[counter3], arr3, counter3, 1);
            if (i3 < indices3.size()) {
                counter3 += ((Number) indices3.get(i3)).intValue();
                i3++;
            }
        }
        thirdLabel = new String(CollectionsKt.toByteArray(arr3), Charsets.UTF_8);
    }
}
