package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by LinkEmailPasswordBodySerializer, its fields in the descriptor's order.
 */
public final class LinkEmailPasswordBody {
    public final String email;
    public final String password;
    public final int promoEmailAgreement;
    public final String username;

    public LinkEmailPasswordBody(int seen1, String email, String password, int promoEmailAgreement, String username, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, LinkEmailPasswordBodySerializer.descriptor);
        }
        this.email = email;
        this.password = password;
        this.promoEmailAgreement = promoEmailAgreement;
        this.username = username;
    }
}
