/*
 * Maps SPaymentTool ordinals to case numbers, PAYMENT_ACCOUNTS to 1 and CARDS to 2, with others
 * left at 0; a constant missing at run time is skipped by its own catch.
 */
package app.spay;

import spay.sdk.api.SPaymentTool;

public abstract class PaymentToolSwitchMap {
    public static final int[] $SwitchMap$spay$sdk$api$SPaymentTool;

    static {
        int[] map = new int[SPaymentTool.values().length];
        try {
            map[SPaymentTool.PAYMENT_ACCOUNTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SPaymentTool.CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$api$SPaymentTool = map;
    }
}
