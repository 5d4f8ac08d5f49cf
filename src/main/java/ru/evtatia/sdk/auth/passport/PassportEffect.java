package ru.evtatia.sdk.auth.passport;

/**
 * Empty base type for passport effects. It holds no state.
 */
public abstract class PassportEffect {}
