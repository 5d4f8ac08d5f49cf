/*
 * Two public strings are computed once when the class loads. Each comes from walking a four-byte
 * table with the same loop and reading the collected bytes as UTF-8. Both fields are final, so
 * other code can read them only after this initializer has finished.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class Constants {
    public static final String prefix;
    public static final String suffix;

    // Both values are decoded at class load from obfuscated byte tables.
    static {
        byte[] encoded = new byte[]{65, 56, 84, (byte) 140};
        String result1;
        {
            // One step of 3 is added after the first call; after that, the index moves only by
            // what the call returns.
            List<Integer> steps = CollectionsKt.listOf(3);
            ArrayList decoded = new ArrayList();

            int index = 0;
            int stepIndex = 0;
            while (index < encoded.length) {
                // The call's return value becomes the next index, and the loop stops once that
                // index reaches the table length.
                index = com.fasterxml.jackson.core.b.e(encoded[index], decoded, index, 1);
                if (stepIndex < steps.size()) {
                    index += ((Number) steps.get(stepIndex)).intValue();
                    stepIndex++;
                }
            }
            result1 = new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
        }
        prefix = result1;

        // The same procedure runs on a second table; the braces keep each block's locals separate.
        byte[] encoded2 = new byte[]{66, 67, (byte) 212, (byte) 221};
        String result2;
        {
            List<Integer> steps = CollectionsKt.listOf(3);
            ArrayList decoded = new ArrayList();

            int index = 0;
            int stepIndex = 0;
            while (index < encoded2.length) {
                index = com.fasterxml.jackson.core.b.e(encoded2[index], decoded, index, 1);
                if (stepIndex < steps.size()) {
                    index += ((Number) steps.get(stepIndex)).intValue();
                    stepIndex++;
                }
            }
            result2 = new String(CollectionsKt.toByteArray(decoded), kotlin.text.Charsets.UTF_8);
        }
        suffix = result2;
    }
    
}
