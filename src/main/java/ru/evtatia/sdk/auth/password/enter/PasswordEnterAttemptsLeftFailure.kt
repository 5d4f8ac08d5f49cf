/*
 * PasswordEnterAction wrapping a FeatureFailure, unlike PasswordEnterFailure, which takes a
 * general Failure.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.FeatureFailure

internal data class PasswordEnterAttemptsLeftFailure(val failure: FeatureFailure) : PasswordEnterAction()
