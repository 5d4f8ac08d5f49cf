package ru.evtatia.sdk.kassa.payments.di.module

/**
 * The module the keyed view model factory of a payment is read from.
 */
class ViewModelFactoryModule
