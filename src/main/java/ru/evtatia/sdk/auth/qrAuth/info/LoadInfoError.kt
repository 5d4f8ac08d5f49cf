/*
 * A QrAuthInfoState case that carries a non-null Failure.
 */
package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.Failure

internal data class LoadInfoError(val failure: Failure) : QrAuthInfoState()
