package ru.evtatia.sdk.auth.email.confirm

/** Go on with the e-mail as the account's own: its set-e-mail step. */
internal object ConfirmEmailEffect : EmailConfirmEvent()

/** The process has expired: ask to start again. */
internal object LoadingEffect : EmailConfirmEvent()

/** Back to change the e-mail. */
internal object BackEffect : EmailConfirmEvent()

/** Leave the step (the expire dialog's close). */
internal object CloseEffect : EmailConfirmEvent()

/** Send the typed code. */
internal object SendAction : EmailConfirmAction()

/** Leave the step. */
internal object BackAction : EmailConfirmAction()

/** A new code went out. */
internal object CodeResent : EmailConfirmAction()
