package ru.evtatia.sdk.kassa.payments.paymentAuth

/**
 * A token the checkout holds for the user.
 */
internal abstract class AuthTokenBase
