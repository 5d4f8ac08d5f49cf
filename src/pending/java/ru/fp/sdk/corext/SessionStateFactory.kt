/*
 * Builds a new SessionStore2 on each call from the source's current session ID, status, log
 * entries and analytics data.
 */
package ru.fp.sdk.corext

class SessionStateFactory(
    private val source: RelationFactory
) : () -> SessionStore2 {
    override fun invoke(): SessionStore2 {
        return SessionStore2(
            sessionId = source.sessionId,
            status = source.status,
            logEntries = source.logEntries,
            analyticsData = source.analyticsData
        )
    }
}
