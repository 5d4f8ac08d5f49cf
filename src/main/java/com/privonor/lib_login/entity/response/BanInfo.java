package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by BanInfoSerializer, its fields in the descriptor's order.
 */
public final class BanInfo {
    public final String dateFrom;
    public final String dateTo;
    public final String reason;

    public BanInfo(int seen1, String dateFrom, String dateTo, String reason, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, BanInfoSerializer.descriptor);
        }
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.reason = reason;
    }
}
