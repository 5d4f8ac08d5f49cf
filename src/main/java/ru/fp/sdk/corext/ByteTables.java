/*
 * A static initializer, run once when the class loads, walks two byte tables with the same loop
 * and turns each collected byte list into a UTF-8 string. The class's one readable member is
 * baseValue, which also seeds each loop's start index and step counter. The two passes share no
 * state: each uses its own table, step list, output list and counters.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class ByteTables {
    /**
     * Zero; copied into both the byte index and the step counter before each loop starts.
     */
    public static final int baseValue = 0;

    // Decodes two obfuscated byte tables at class load; the results are not kept.
    static {
        byte[] encoded = new byte[]{45, 23, -115, (byte) 140, 45, 62, 96, 45, 108, 51, (byte) 176, 109, 45, (byte) 175, (byte) 178, (byte) 165, (byte) 248, 45, (byte) 248, 55, 66, 0, 113, 69, (byte) 225, 63, 97, 71, 83, (byte) 245, (byte) 190, 73, 72, (byte) 155, 78, 27, 123, 5, (byte) 216, 32, (byte) 189, (byte) 194, (byte) 159, 57, 80, (byte) 208, 12, 85, (byte) 250, (byte) 217, 32, 66, 17, 5, 60, 76, 41, (byte) 255, 73, 113, (byte) 236, 67, (byte) 188, (byte) 153, (byte) 205, 32, (byte) 145, (byte) 139, (byte) 149, 71, 75, 125, (byte) 229, 55, 69, (byte) 173, (byte) 230, (byte) 159, 89, 75, 44, 101, 45, (byte) 151, 66, 45, (byte) 242, (byte) 132, 45, (byte) 140, (byte) 161, 40, (byte) 208, 45, (byte) 245, (byte) 172, 25, (byte) 217, 45, (byte) 140, (byte) 172, 52};
        Integer three = Integer.valueOf(3);
        Integer two = Integer.valueOf(2);
        Integer[] steps = new Integer[]{three, two, Integer.valueOf(4), Integer.valueOf(4), two, two, three, three, two, Integer.valueOf(4), Integer.valueOf(4), two, three, three, two, two, three, Integer.valueOf(4), three, three, three, two, two, Integer.valueOf(4), Integer.valueOf(4), three};
        // Step sizes are used in order, one per iteration, until the list runs out.
        List stepList = CollectionsKt.listOf(steps);
        ArrayList decoded = new ArrayList();
        int length = encoded.length;
        int index = baseValue;
        int stepIndex = index;
        // The loop ends once the index reaches or passes the table length, so an added step may
        // jump past the last byte.
        while (index < length) {
            // The call receives the current byte, the output list, the current index and 1, and
            // its return value replaces the index.
            index = com.fasterxml.jackson.core.b.e(encoded[index], decoded, index, 1);
            // While steps remain, the next one is added to the returned index; for example, a
            // returned index of 1 plus the first step of 3 gives 4. Once all steps are used, the
            // index moves only by what the call returns.
            if (stepIndex < stepList.size()) {
                index += ((Number) stepList.get(stepIndex)).intValue();
                stepIndex++;
            }
        }
        new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);

        // The second pass repeats the same procedure with its own table and step list; nothing
        // carries over from the first pass.
        byte[] encoded2 = new byte[]{45, (byte) 162, (byte) 214, 97, 45, 75, 29, 45, (byte) 220, (byte) 199, 45, (byte) 253, 112, 45, (byte) 129, 90, (byte) 203, (byte) 169, 69, (byte) 241, (byte) 165, (byte) 128, 78, 18, 52, 68, 81, (byte) 241, (byte) 161, (byte) 244, 32, 31, (byte) 198, (byte) 145, 12, 80, 73, (byte) 195, 91, (byte) 164, 85, (byte) 183, (byte) 246, 52, 66, 71, (byte) 214, 117, 76, (byte) 179, (byte) 175, (byte) 140, 104, 73, (byte) 154, 118, 48, 96, 67, 13, 75, 126, 32, (byte) 251, 107, 39, 75, 102, 89, 117, (byte) 235, 69, 1, 105, 4, 89, (byte) 223, 40, (byte) 128, 45, 111, (byte) 155, (byte) 215, 45, 61, (byte) 176, 57, (byte) 241, 45, (byte) 144, 4, 11, 45, 12, 45, (byte) 222, 45, 2, 39, (byte) 229};
        Integer stepThree = Integer.valueOf(3);
        Integer stepTwo = Integer.valueOf(2);
        Integer[] steps2 = new Integer[]{stepThree, stepTwo, stepTwo, stepTwo, Integer.valueOf(4), stepThree, stepTwo, Integer.valueOf(4), Integer.valueOf(4), Integer.valueOf(4), stepThree, stepThree, Integer.valueOf(4), Integer.valueOf(4), stepThree, stepThree, Integer.valueOf(4), stepThree, stepThree, stepThree, Integer.valueOf(4), stepThree, stepThree, stepThree};
        List stepList2 = CollectionsKt.listOf(steps2);
        ArrayList decoded2 = new ArrayList();
        int length2 = encoded2.length;
        int index2 = baseValue;
        int stepIndex2 = index2;
        while (index2 < length2) {
            index2 = com.fasterxml.jackson.core.b.e(encoded2[index2], decoded2, index2, 1);
            if (stepIndex2 < stepList2.size()) {
                index2 += ((Number) stepList2.get(stepIndex2)).intValue();
                stepIndex2++;
            }
        }
        new String(CollectionsKt.toByteArray(decoded2), Charsets.UTF_8);
    }

}
