/*
 * PasswordEnterAction wrapping a general Failure rather than the narrower FeatureFailure type.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class PasswordEnterFailure(val failure: Failure) : PasswordEnterAction()
