/*
 * Auth state carrying a passphrase. linkWalletToApp is fixed at true, so generated equality
 * depends on the passphrase alone.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

internal data class ProcessAuthRequired(val passphrase: String) : ProcessAuthState() {

    val linkWalletToApp = true

    override fun toString(): String =
        "ProcessAuthRequired(passphrase=$passphrase, linkWalletToApp=$linkWalletToApp)"

    override fun hashCode(): Int = passphrase.hashCode() * 31 + linkWalletToApp.hashCode()
}
