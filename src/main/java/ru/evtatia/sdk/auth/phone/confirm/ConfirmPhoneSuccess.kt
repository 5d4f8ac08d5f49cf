/*
 * Screen action that wraps a single AuthProcess and carries no other data.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ConfirmPhoneSuccess(internal val process: AuthProcess) : PhoneConfirmScreenAction()
