package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigModule
import ru.evtatia.sdk.kassa.payments.contract.di.ContractModule
import ru.evtatia.sdk.kassa.payments.di.component.AppComponent
import ru.evtatia.sdk.kassa.payments.di.component.PaymentsComponent
import ru.evtatia.sdk.kassa.payments.di.component.SberPayComponent
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule
import ru.evtatia.sdk.kassa.payments.di.module.AppModule
import ru.evtatia.sdk.kassa.payments.di.module.AuthImplModule
import ru.evtatia.sdk.kassa.payments.di.module.ClientModule
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule
import ru.evtatia.sdk.kassa.payments.di.module.DispatchersModule
import ru.evtatia.sdk.kassa.payments.di.module.HostsModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentConfirmationModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentMethodsModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListModule
import ru.evtatia.sdk.kassa.payments.di.module.PreferencesModule
import ru.evtatia.sdk.kassa.payments.di.module.ProfileModule
import ru.evtatia.sdk.kassa.payments.di.module.SessionModule
import ru.evtatia.sdk.kassa.payments.di.module.StorageModule
import ru.evtatia.sdk.kassa.payments.di.module.TokenModule
import ru.evtatia.sdk.kassa.payments.di.module.ViewModelFactoryModule
import ru.evtatia.sdk.kassa.payments.di.module.ViewModelModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthModule
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModule
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthComponent
import java.time.Year

/**
 * Builds the checkout's graphs with their modules: the application-wide one for a shop's key, and
 * a payment's one and the confirmations' one over it.
 */
object CheckoutGraph {

    @JvmStatic
    fun createAppComponent(context: Context, testParameters: TestParameters, clientApplicationKey: String?) = AppComponent(
        ViewModelFactoryModule(), ClientModule(), DispatchersModule(), StorageModule(), HostsModule(clientApplicationKey),
        AppModule(clientApplicationKey, testParameters.showLogs), ConfigModule(), TokenModule(), SessionModule(),
        PreferencesModule(), ProfileModule(), context.applicationContext, testParameters, Year.now().toString(),
    )

    /** The confirmations' graph: the fast payment bank list and confirmation, the bank app confirmation. */
    @JvmStatic
    fun createSberPayComponent(context: Context, testParameters: TestParameters, clientApplicationKey: String?) = SberPayComponent(
        createAppComponent(context, testParameters, clientApplicationKey), BankListModule(clientApplicationKey), PaymentConfirmationModule(),
    )

    @JvmStatic
    fun createPaymentsComponent(
        context: Context,
        paymentParameters: PaymentParameters,
        testParameters: TestParameters,
        uiParameters: UiParameters,
    ) = PaymentsComponent(
        createAppComponent(context, testParameters, paymentParameters.clientApplicationKey),
        TokenizeModule(), ConfirmationModule(), ContractModule(), AuthImplModule(), ViewModelModule(), PaymentMethodsModule(),
        UserAuthComponent(), PaymentAuthModule, UnbindCardModule(), PaymentOptionListModule(), paymentParameters, uiParameters,
    )
}
