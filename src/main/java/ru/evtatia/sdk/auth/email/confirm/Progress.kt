/*
 * View state whose code, offersIsChecked and secretLength must all be supplied.
 */
package ru.evtatia.sdk.auth.email.confirm

internal data class Progress(
    val code: String,
    val offersIsChecked: Boolean,
    val secretLength: Int
) : EmailConfirmViewState()
