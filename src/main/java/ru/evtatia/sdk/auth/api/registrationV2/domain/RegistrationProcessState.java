/*
 * Abstract base that stores one LoginProcessType, supplied through each subclass constructor and
 * fixed afterwards.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

public abstract class RegistrationProcessState {
    public final LoginProcessType process;

    public RegistrationProcessState(LoginProcessType registrationRequestType) {
        this.process = registrationRequestType;
    }
}
