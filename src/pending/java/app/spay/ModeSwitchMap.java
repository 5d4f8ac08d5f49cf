/*
 * Builds, once at class load, a table whose length is the number of PaymentMode constants, under a
 * field named for switching on payment modes.
 */
package app.spay;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$npi$spay$PaymentMode;

    static {
        int[] map = new int[PaymentMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Slots 0 to 4 hold 1 to 5, and any further slot keeps the default 0.
        $SwitchMap$npi$spay$PaymentMode = map;
    }
}
