package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by RegisterUserBodySerializer, its fields in the descriptor's order.
 */
public final class RegisterUserBody {
    public final String username;
    public final String email;
    public final String password;
    public final Boolean acceptConsent;
    public final Integer promoEmailAgreement;
    public final RegisterUserBodyFields fields;

    public RegisterUserBody(int seen1, String username, String email, String password, Boolean acceptConsent, Integer promoEmailAgreement, RegisterUserBodyFields fields, SerializationConstructorMarker serializationConstructorMarker) {
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, RegisterUserBodySerializer.descriptor);
        }
        this.username = username;
        this.email = email;
        this.password = password;
        this.acceptConsent = acceptConsent;
        this.promoEmailAgreement = promoEmailAgreement;
        this.fields = fields;
    }
}
