package ru.evtatia.sdk.auth.qrAuth.success.presentation

/** The success screen's one action: the user closes it (button or back). */
sealed class QrAuthSuccessAction {
    data object OnCloseClick : QrAuthSuccessAction()
}

/** The success screen's one effect: it is closed, so the flow finishes with RESULT_OK. */
sealed class QrAuthSuccessEffect {
    data object SuccessScreenClosed : QrAuthSuccessEffect()
}
