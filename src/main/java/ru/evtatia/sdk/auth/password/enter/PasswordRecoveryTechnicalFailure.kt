/*
 * PasswordEnterAction wrapping a FeatureFailure, unlike PasswordRecoveryFailure, which holds a
 * plain Failure.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.FeatureFailure

internal data class PasswordRecoveryTechnicalFailure(val failure: FeatureFailure) : PasswordEnterAction()
