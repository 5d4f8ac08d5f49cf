package app.spay

/** The bank redirect screen's open-the-bank click, handed to the host ([BankRedirectHandler]). */
object OpenRedirectBankApp
