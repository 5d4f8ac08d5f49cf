/*
 * Declares an empty interface with no methods to implement.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

public interface PhoneEnterListener {
}
