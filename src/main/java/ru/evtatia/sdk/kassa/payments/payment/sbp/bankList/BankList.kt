package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.SbpBank

/**
 * What the fast payment bank list shows. The companion is the first state: the banks are loading.
 */
sealed class BankListInitialState {
    companion object : BankListInitialState()

    data class Content(val banks: List<SbpBank>) : BankListInitialState()

    data class Error(val error: Throwable) : BankListInitialState()
}

/**
 * The bank list's actions and the effects it hands the screen. As an effect the companion tells
 * that the user is back from the bank's app: the list is done.
 */
sealed class BankListEffect {
    companion object : BankListEffect()

    data class BanksLoaded(val banks: List<SbpBank>) : BankListEffect()

    data class LoadFailed(val error: Throwable) : BankListEffect()

    /** The user chose [bank]. */
    data class SelectBank(val bank: SbpBank) : BankListEffect()

    /** The user came back from the bank's app. */
    object BankAppClosed : BankListEffect()

    /** Effect: open the bank's app on [url]. */
    data class OpenBank(val url: String) : BankListEffect()
}

/** An analytics event of the bank list, reported by [name]. */
sealed class BankListEvent(val name: String)

/** The list of banks was shown. */
object BankListInitEvent : BankListEvent("sbpBankListShown")

/** The user chose the bank [bankId]. */
data class BankSelectedEvent(val bankId: String) : BankListEvent("sbpBankSelected")
