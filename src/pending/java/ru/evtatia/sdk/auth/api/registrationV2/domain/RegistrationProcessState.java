package ru.evtatia.sdk.auth.api.registrationV2.domain;

/**
 * Base for registration states. The request type is fixed at construction and never reassigned.
 */
public abstract class RegistrationProcessState {
    public final RegistrationRequestType process;

    public RegistrationProcessState(RegistrationRequestType registrationRequestType) {
        this.process = registrationRequestType;
    }
}
