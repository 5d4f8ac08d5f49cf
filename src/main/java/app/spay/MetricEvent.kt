/*
 * One metrics record: an action and its stage, with optional view, parameters and error details.
 */
package app.spay

data class MetricEvent(
    val action: Enum<*>,
    val view: ViewKind = ViewKind.NONE,
    val actionType: Stage,
    val actionParams: Map<String, Any>? = null,
    val httpCode: Int? = null,
    val errorCode: String? = null,
    val parsingError: String? = null,
)
