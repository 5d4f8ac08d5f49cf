/*
 * Abstract base with only a public no-argument constructor; subclasses carry the data.
 */
package ru.evtatia.sdk.auth.phone.confirm;

public abstract class PhoneConfirmScreenAction {
    public PhoneConfirmScreenAction() {
    }
}
