/*
 * A QrAuthInfoAction case whose Failure is nullable and defaults to null.
 */
package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailureScreen(
    val failure: Failure? = null,
) : QrAuthInfoAction()
