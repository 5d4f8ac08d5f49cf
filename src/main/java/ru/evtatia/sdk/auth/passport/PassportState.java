package ru.evtatia.sdk.auth.passport;

/**
 * Empty base type for passport states. It defines no state or behaviour.
 */
public abstract class PassportState {}
