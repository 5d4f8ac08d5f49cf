/*
 * Holds a LoggingContract given at construction, beside a shared read-only list of four parameter
 * key names.
 */
package app.spay;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AuthParamsHolder {
    public static final List PARAM_KEYS = CollectionsKt.listOf(new String[]{"authCode", "clientId", "dynatraceApplicationId",
            "client_id"});
    public final LoggingContract source;

    public AuthParamsHolder(LoggingContract authParams) {
        this.source = authParams;
    }
}
