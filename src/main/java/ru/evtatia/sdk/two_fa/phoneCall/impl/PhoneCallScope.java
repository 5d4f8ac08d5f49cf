/*
 * Declares no methods or constants, so implementing it adds no behaviour.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

public interface PhoneCallScope {}
