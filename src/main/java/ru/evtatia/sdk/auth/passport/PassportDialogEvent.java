/*
 * Empty base type shared by every passport dialog event shown here.
 */
package ru.evtatia.sdk.auth.passport;

public abstract class PassportDialogEvent {}
