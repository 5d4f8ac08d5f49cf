package ru.evtatia.sdk.auth.socialAccounts.esia

/** Before the authorization page was opened. */
object EsiaIdleState : EsiaState

/** The page is open: waiting for the redirect back, with the choice to open it again. */
object EsiaDoneState : EsiaState

/** The user gives up: the screen closes without a result. */
object EsiaCancelEvent : EsiaEvent

/** The user came back to the screen without the redirect. */
object EsiaReturnEvent : EsiaEvent

/** Opens the authorization page (again). */
object EsiaRetryAction : EsiaEvent

/** Closes the screen without a result. */
object EsiaCloseEffect : EsiaAction

/** The effects the ESIA steps send: open the authorization page from the screen's ESIA parameters. */
enum class EsiaEffects : EsiaAction { LAUNCH_ESIA_VIDGET }
