/*
 * Screen action wrapping an AuthProcess. It is shaped like ConfirmPhoneSuccess but is a separate
 * type.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ForgotPhoneSuccess(internal val process: AuthProcess) : PhoneConfirmScreenAction()
