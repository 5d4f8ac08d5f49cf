package ru.rustore.sdk.pay.internal.network.session

/** The store's payment session; purchases are available only while its token is not empty. */
internal class PaymentSession(val token: String)
