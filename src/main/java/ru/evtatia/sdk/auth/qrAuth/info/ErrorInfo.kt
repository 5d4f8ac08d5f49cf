/*
 * A QrAuthInfoEffect case that also carries a non-null Failure.
 */
package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ErrorInfo(val failure: Failure): QrAuthInfoEffect()
