/*
 * Empty base type for passport effects; it declares no members.
 */
package ru.evtatia.sdk.auth.passport;

public abstract class PassportEffect {}
