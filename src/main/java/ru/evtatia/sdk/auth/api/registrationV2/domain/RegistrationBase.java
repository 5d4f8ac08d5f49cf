/*
 * Abstract base that keeps the login process type given at construction.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

public abstract class RegistrationBase {

    public final LoginProcessType source;

    public RegistrationBase(LoginProcessType source) {
        this.source = source;
    }
}
