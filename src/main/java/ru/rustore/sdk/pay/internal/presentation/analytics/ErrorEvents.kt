package ru.rustore.sdk.pay.internal.presentation.analytics

/** Adds the user's parameters to an error event's. */
internal class ErrorPropsMapper(private val eventProps: Map<String, String>) :
        (Map<String, String>) -> Map<String, String> {
    override fun invoke(userProps: Map<String, String>): Map<String, String> = eventProps + userProps
}

/** Without the user's data the error event goes out with its own parameters. */
internal class ErrorFallback(private val eventProps: Map<String, String>) : (Throwable) -> Map<String, String> {
    override fun invoke(error: Throwable): Map<String, String> = eventProps
}

internal class SendErrorEvent(private val tracker: PaymentAnalytics, private val event: String) :
        (Map<String, String>) -> Unit {
    override fun invoke(props: Map<String, String>) = tracker.send(event, props)
}
