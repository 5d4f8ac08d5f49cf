/*
 * Declares no members, so any class can implement it without adding methods.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

public interface PhoneCallNavigation {}
