/*
 * Holds the analytics logger that AcceptTermsReducer sends accept-terms events to; a null logger
 * is rejected.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;

public final class AcceptTermsAnalytics {

    public final AnalyticsLogger analytics;

    public AcceptTermsAnalytics(AnalyticsLogger analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
