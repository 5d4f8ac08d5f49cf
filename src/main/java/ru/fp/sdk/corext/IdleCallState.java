/*
 * Singleton ActionMarker that TelephonyCallbacks passes on when the call state code is 0.
 */
package ru.fp.sdk.corext;

public final class IdleCallState implements ActionMarker {
    public static final IdleCallState instance = new IdleCallState();
}
