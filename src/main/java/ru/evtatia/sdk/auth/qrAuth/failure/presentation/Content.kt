/*
 * Failure screen state, where a null failure selects the canceled title.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import ru.evtatia.sdk.auth.api.model.Failure

internal data class Content(val failure: Failure?)
