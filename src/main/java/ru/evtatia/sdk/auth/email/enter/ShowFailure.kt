/*
 * Action carrying a failure; ShowFailureMessage prints under this same name in its toString.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : EnterAction()
