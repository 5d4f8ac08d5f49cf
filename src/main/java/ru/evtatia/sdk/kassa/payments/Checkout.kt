package ru.evtatia.sdk.kassa.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity
import ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity
import ru.evtatia.sdk.kassa.payments.ui.color.ColorScheme

/**
 * The checkout's public entry: intents for tokenization and confirmation, and the readers of
 * their results. A failed screen ends with [RESULT_ERROR] and the error extras.
 */
object Checkout {
    const val RESULT_ERROR = Activity.RESULT_FIRST_USER

    const val EXTRA_ERROR_CODE = "ru.evtatia.sdk.kassa.payments.extra.ERROR_CODE"
    const val EXTRA_ERROR_DESCRIPTION = "ru.evtatia.sdk.kassa.payments.extra.ERROR_DESCRIPTION"
    const val EXTRA_PAYMENT_TOKEN = "ru.evtatia.sdk.kassa.payments.extra.PAYMENT_TOKEN"
    const val EXTRA_PAYMENT_METHOD_TYPE = "ru.evtatia.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPE"
    const val EXTRA_CARD_NUMBER = "ru.evtatia.sdk.kassa.payments.extra.CARD_NUMBER"
    const val EXTRA_EXPIRY_MONTH = "ru.evtatia.sdk.kassa.payments.extra.EXPIRY_MONTH"
    const val EXTRA_EXPIRY_YEAR = "ru.evtatia.sdk.kassa.payments.extra.EXPIRY_YEAR"

    const val EXTRA_PAYMENT_PARAMETERS = "ru.evtatia.sdk.kassa.payments.extra.PAYMENT_PARAMETERS"
    const val EXTRA_TEST_PARAMETERS = "ru.evtatia.sdk.kassa.payments.extra.TEST_PARAMETERS"
    const val EXTRA_UI_PARAMETERS = "ru.evtatia.sdk.kassa.payments.extra.UI_PARAMETERS"
    const val EXTRA_CONFIRMATION_URL = "ru.evtatia.sdk.kassa.payments.extra.CONFIRMATION_URL"
    const val EXTRA_CLIENT_APPLICATION_KEY = "ru.evtatia.sdk.kassa.payments.extra.CLIENT_APPLICATION_KEY"
    const val EXTRA_SHOP_ID = "ru.evtatia.sdk.kassa.payments.extra.SHOP_ID"
    const val EXTRA_COLOR_SCHEME = "ru.evtatia.sdk.kassa.payments.extra.COLOR_SCHEME"

    /** Where the confirmation page sends the user back when it is done. */
    const val RETURN_URL = "checkoutsdk://confirmation/return"

    @JvmStatic
    @JvmOverloads
    fun createTokenizeIntent(
        context: Context,
        paymentParameters: PaymentParameters,
        testParameters: TestParameters = TestParameters(),
        uiParameters: UiParameters = UiParameters()
    ): Intent {
        require(paymentParameters.paymentMethodTypes.isNotEmpty()) { "paymentMethodTypes should not be empty" }
        return Intent(context, CheckoutActivity::class.java)
            .putExtra(EXTRA_PAYMENT_PARAMETERS, paymentParameters)
            .putExtra(EXTRA_TEST_PARAMETERS, testParameters)
            .putExtra(EXTRA_UI_PARAMETERS, uiParameters)
    }

    @JvmStatic
    @JvmOverloads
    fun createConfirmationIntent(
        context: Context,
        confirmationUrl: String,
        paymentMethodType: PaymentMethodType,
        clientApplicationKey: String? = null,
        shopId: String? = null,
        colorScheme: ColorScheme = ColorScheme.getDefaultScheme(),
        testParameters: TestParameters = TestParameters()
    ): Intent = Intent(context, ConfirmationActivity::class.java)
        .putExtra(EXTRA_CONFIRMATION_URL, confirmationUrl)
        .putExtra(EXTRA_PAYMENT_METHOD_TYPE, paymentMethodType.name)
        .putExtra(EXTRA_CLIENT_APPLICATION_KEY, clientApplicationKey)
        .putExtra(EXTRA_SHOP_ID, shopId)
        .putExtra(EXTRA_COLOR_SCHEME, colorScheme)
        .putExtra(EXTRA_TEST_PARAMETERS, testParameters)

    /**
     * Reads the token and method from a successful tokenization's result intent.
     */
    @JvmStatic
    fun createTokenizationResult(data: Intent): TokenizationResult = TokenizationResult(
        requireNotNull(data.getStringExtra(EXTRA_PAYMENT_TOKEN)) { "No payment token in result" },
        PaymentMethodType.valueOf(
            requireNotNull(data.getStringExtra(EXTRA_PAYMENT_METHOD_TYPE)) { "No payment method type in result" }
        )
    )

    /**
     * The result an app's card scanner returns to the card form. The number must be 12 to 19
     * digits, the month 1 to 12 and the year two digits.
     */
    @JvmStatic
    fun createScanBankCardIntent(cardNumber: String, expirationMonth: Int, expirationYear: Int): Intent {
        require(cardNumber.length in 12..19 && cardNumber.all { it in '0'..'9' }) { "Card number should be 12 to 19 digits" }
        require(expirationMonth in 1..12) { "Expiration month should be 1 to 12" }
        require(expirationYear in 0..99) { "Expiration year should be two digits" }
        return Intent()
            .putExtra(EXTRA_CARD_NUMBER, cardNumber)
            .putExtra(EXTRA_EXPIRY_MONTH, expirationMonth)
            .putExtra(EXTRA_EXPIRY_YEAR, expirationYear)
    }
}
