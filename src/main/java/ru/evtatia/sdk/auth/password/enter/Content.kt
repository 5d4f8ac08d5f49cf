/*
 * PasswordEnterEffect carrying the password and an optional error, which is null by default.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.FeatureFailure

internal data class Content(val password: String = "", val error: FeatureFailure? = null) :
    PasswordEnterEffect()
