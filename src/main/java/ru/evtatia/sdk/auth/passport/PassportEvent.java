/*
 * Empty base type shared by every passport event shown here.
 */
package ru.evtatia.sdk.auth.passport;

public abstract class PassportEvent {}
