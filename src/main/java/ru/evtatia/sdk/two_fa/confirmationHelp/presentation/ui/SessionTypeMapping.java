/*
 * Lookup table for switching on SessionType: EMAIL ordinal maps to 1, SMS to 2, any other constant
 * to 0.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui;

import ru.evtatia.sdk.two_fa.domain.SessionType;

public abstract class SessionTypeMapping {
    public static final int[] $SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType;

    static {
        int[] iArr = new int[SessionType.values().length];
        // NoSuchFieldError is swallowed so the table still builds if a constant is absent at
        // runtime; that entry stays 0.
        try {
            iArr[SessionType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SessionType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType = iArr;
    }
}
