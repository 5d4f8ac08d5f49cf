package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by StartAuthByEmailBodySerializer, its fields in the descriptor's order.
 */
public final class StartAuthByEmailBody {
    public final String linkUrl;
    public final String email;
    public final boolean sendLink;

    public StartAuthByEmailBody(int seen1, String linkUrl, String email, boolean sendLink, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, StartAuthByEmailBodySerializer.descriptor);
        }
        this.linkUrl = linkUrl;
        this.email = email;
        this.sendLink = sendLink;
    }
}
