package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by RegisterUserBodyFieldsSerializer, its fields in the descriptor's order.
 */
public final class RegisterUserBodyFields {
    public final String username;
    public final String givenName;
    public final String familyName;
    public final String nickname;
    public final String bday;
    public final String gender;
    public final String countryName;
    public final boolean promoEmailAgreement;

    public RegisterUserBodyFields(int seen1, String username, String givenName, String familyName, String nickname, String bday, String gender, String countryName, boolean promoEmailAgreement, SerializationConstructorMarker serializationConstructorMarker) {
        if (255 != (seen1 & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 255, RegisterUserBodyFieldsSerializer.descriptor);
        }
        this.username = username;
        this.givenName = givenName;
        this.familyName = familyName;
        this.nickname = nickname;
        this.bday = bday;
        this.gender = gender;
        this.countryName = countryName;
        this.promoEmailAgreement = promoEmailAgreement;
    }
}
