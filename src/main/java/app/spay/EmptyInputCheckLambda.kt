/*
 * True for a five-character code whose state is null or the empty-string resource.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R

fun isEmptyInput(
    code: String?,
    state: Model?,
) = code?.length == 5 && state?.let { state == Resource(R.string.spay_empty_string, emptyList()) } ?: true
