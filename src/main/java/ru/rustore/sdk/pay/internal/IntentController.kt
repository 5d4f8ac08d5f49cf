package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.internal.deeplink.DeeplinkProvider
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentTypeInteractor
import ru.rustore.sdk.pay.internal.presentation.navigation.NavigationContext

/** What the payment deep link needs: how the open purchase is paid, the app's deep link and the app. */
internal class IntentController(
    val paymentTypeInteractor: PaymentTypeInteractor,
    val deeplinkProvider: DeeplinkProvider,
    val navigator: NavigationContext,
)
