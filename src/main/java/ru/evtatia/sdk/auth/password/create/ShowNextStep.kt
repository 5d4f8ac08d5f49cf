/*
 * Effect moving to the next auth step, with the offers checkbox state.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ShowNextStep(
    val process: AuthProcess,
    val isOffersChecked: Boolean,
) : PasswordCreateEffect()
