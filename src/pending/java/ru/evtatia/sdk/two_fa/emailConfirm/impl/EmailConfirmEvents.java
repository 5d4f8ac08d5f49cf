package ru.evtatia.sdk.two_fa.emailConfirm.impl;

/**
 * Empty interface; it declares no members to implement.
 */
public interface EmailConfirmEvents {
}
