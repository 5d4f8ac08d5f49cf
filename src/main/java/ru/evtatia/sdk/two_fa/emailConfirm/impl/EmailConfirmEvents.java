package ru.evtatia.sdk.two_fa.emailConfirm.impl;

/**
 * What the e-mail confirmation screen gets from its host; the session calls implement it
 * ({@link EmailConfirmRepositoryEffects}).
 */
public interface EmailConfirmEvents {
}
