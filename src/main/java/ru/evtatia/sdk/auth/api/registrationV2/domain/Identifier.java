/*
 * A RegistrationBase fixed to LoginProcessType.IDENTIFIER that records which API client it came
 * from; its equality, hash and text form all depend on that origin alone.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import ru.evtatia.sdk.auth.api.ApiClientType;

public final class Identifier extends RegistrationBase {
    public final ApiClientType origin;

    public Identifier(ApiClientType apiClientType) {
        super(LoginProcessType.IDENTIFIER);
        this.origin = apiClientType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        // ApiClientType is an enum, so == on origins is the right comparison.
        return this.origin == ((Identifier) obj).origin;
    }

    @Override
    public int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public String toString() {
        return "Identifier(origin=" + this.origin + ')';
    }
}
