/*
 * Holds the non-null logger that SelectFeature.invoke reads directly when reporting choice-screen
 * events.
 */
package ru.evtatia.sdk.auth.select.impl;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;

public final class SelectAnalytics {
    public final AnalyticsLogger analyticsLogger;

    public SelectAnalytics(AnalyticsLogger analyticsLogger) {
        analyticsLogger.getClass();
        this.analyticsLogger = analyticsLogger;
    }
}
