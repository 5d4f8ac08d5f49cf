/*
 * Invoking this object with a map calls toBindingCheckResult through function-type delegation.
 */
package app.spay

import spay.sdk.data.dto.response.binding.toBindingCheckResult

object BindingCheckResultMapper : (Map<*, *>) -> Any? by (::toBindingCheckResult)
