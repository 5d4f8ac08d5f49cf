package ru.fp.sdk.corext;

// Maps enum ordinals to case numbers for switches over the enum.
public abstract class SwitchMapHolder {
    /**
     * Indexed by Kind ordinal; the value is the case number used by switches over Kind.
     */
    public static final int[] $SwitchMap$ru$fp$sdk$corext$global$k;

    static {
        // Sized to the number of Kind constants; the writes below use indices up to 10, so Kind
        // needs at least 11 constants for every write to fit.
        int[] is = new int[ru.fp.sdk.corext.global.Kind.values().length];
        try {
            is[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$fp$sdk$corext$global$k = is;
    }
}
