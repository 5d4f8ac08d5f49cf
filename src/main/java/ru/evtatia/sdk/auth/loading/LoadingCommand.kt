package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * What the loading screen's feature takes: the load itself ([LoadCommand]), its results
 * ([LoginSuccess], [RegistrationSuccess], [RegistrationSetPhoneSuccess]) and the ones below.
 */
internal sealed class LoadingCommand {

    /** The load or a social sign-in failed. */
    data class Failed(val failure: Failure) : LoadingCommand()

    /** A social provider's app handed back its code for the sign-in process. */
    data class OauthCodeReceived(val process: LoginProcessEnterOauthCode, val code: String) : LoadingCommand()

    /** The user ends the flow from the failure. */
    object Cancel : LoadingCommand()
}
