/*
 * Abstract value type whose subclasses each supply a text description.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

public abstract class RegistrationValue {

    public abstract String getDescription();
}
