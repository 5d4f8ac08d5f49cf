package ru.evtatia.sdk.auth.finishing.failure

/** What the finishing-failure screen does once. */
sealed class FailureEffect

data object ShowSupportSheetEffect : FailureEffect()

/** Dial the support phone. */
data object CallSupportEffect : FailureEffect()

/** Open the e-mail app to the support address. */
data object WriteSupportEmailEffect : FailureEffect()

/** The sign-in ends (the entry finishes). */
data object FinishEffect : FailureEffect()
