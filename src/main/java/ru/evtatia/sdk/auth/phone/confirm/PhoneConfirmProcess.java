/*
 * Empty abstract base type, extended by ResetProcess, that declares no members.
 */
package ru.evtatia.sdk.auth.phone.confirm;

public abstract class PhoneConfirmProcess {
}
