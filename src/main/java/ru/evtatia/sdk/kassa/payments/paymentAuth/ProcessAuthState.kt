package ru.evtatia.sdk.kassa.payments.paymentAuth

/** Where the wallet's payment authorization process stands: a passphrase asked, or a broken session. */
internal sealed class ProcessAuthState

/** What the payment authorization process's screen reports. */
internal sealed interface ProcessAuthEvent
