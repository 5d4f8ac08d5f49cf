package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.ProcessType

/**
 * Event to create a new account.
 * @param processId process id.
 * @param eMail prefilled email.
 * @param isAddedToBackStack true to add to backstack, false otherwise.
 * @param processType process type.
 */
internal data class CreateNewAccountAction(
    val processId: String,
    val eMail: String?,
    val isAddedToBackStack: Boolean,
    val processType: ProcessType
) : SelectAction()
