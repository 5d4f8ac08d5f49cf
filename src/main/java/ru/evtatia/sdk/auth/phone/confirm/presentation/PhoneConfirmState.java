/*
 * Empty marker interface typing the state given to phone confirmation composables.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

public abstract interface PhoneConfirmState {
}
