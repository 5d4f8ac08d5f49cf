package ru.evtatia.sdk.auth.auxToken.presentation

/**
 * The screen while the account and application are being read: progress only.
 */
object AuxTokenIssueProgress : AuxTokenIssueContract {
    override fun toString() = "Progress"
}
