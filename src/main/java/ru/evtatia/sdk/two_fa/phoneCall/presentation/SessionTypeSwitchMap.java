/*
 * Maps SessionType ordinals to switch case numbers: SMS gets 1 and every other constant keeps 0.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import ru.evtatia.sdk.two_fa.domain.SessionType;

public abstract class SessionTypeSwitchMap {
    public static final int[] $SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType;

    static {
        int[] iArr = new int[SessionType.values().length];
        try {
            iArr[SessionType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType = iArr;
    }
}
