package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by StartAuthByPhoneBodySerializer, its fields in the descriptor's order.
 */
public final class StartAuthByPhoneBody {
    public final String linkUrl;
    public final String phoneNumber;
    public final boolean sendLink;

    public StartAuthByPhoneBody(int seen1, String linkUrl, String phoneNumber, boolean sendLink, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, StartAuthByPhoneBodySerializer.descriptor);
        }
        this.linkUrl = linkUrl;
        this.phoneNumber = phoneNumber;
        this.sendLink = sendLink;
    }
}
