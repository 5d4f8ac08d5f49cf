/*
 * Builds, once at class load, a lookup array indexed by Category ordinal whose entries are 1-based
 * case numbers, so a switch on Category can branch on the array value. Ordinals 0 through 34
 * receive ordinal plus 1, and any slot beyond index 34 keeps the default value 0.
 */
package ru.fp.sdk.corext;

import ru.fp.sdk.corext.global.Category;

public abstract class EnumMapping {
    /**
     * Read as mapping[category.ordinal()]; for example, ordinal 4 yields case 5 and ordinal 34
     * yields case 35.
     */
    public static final int[] $SwitchMap$ru$fp$sdk$corext$global$Category;

    // Switch table mapping each constant's ordinal to its case number.
    static {
        // Sized from Category.values(). Category must declare at least 35 constants, because on a
        // shorter array a store throws ArrayIndexOutOfBoundsException, which these catch blocks do
        // not handle, and class initialization fails.
        int[] mapping = new int[Category.values().length];
        try {
            // The indices are literals here rather than calls to ordinal(), so each slot's value
            // is fixed by its position.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[27] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[28] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[29] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[30] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[31] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[32] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[33] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[34] = 35;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is written, so readers never see a partly
        // filled table.
        $SwitchMap$ru$fp$sdk$corext$global$Category = mapping;
    }
}
