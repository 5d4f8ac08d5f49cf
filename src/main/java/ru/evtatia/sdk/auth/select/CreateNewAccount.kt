package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.ProcessType

/**
 * Event to create a new account.
 * @param processId process id.
 * @param prefilledEmail prefilled email.
 * @param addToBackStack true to add to backstack, false otherwise.
 * @param processType process type.
 */
internal data class CreateNewAccount(
    val processId: String,
    val prefilledEmail: String?,
    val addToBackStack: Boolean,
    val processType: ProcessType
) : SelectEvent()
