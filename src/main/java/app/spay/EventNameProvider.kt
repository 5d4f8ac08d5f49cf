package app.spay

/** An analytics event's name, as [SpayAnalyticsEvent] gives it. */
interface EventNameProvider {
    val eventName: String
}
