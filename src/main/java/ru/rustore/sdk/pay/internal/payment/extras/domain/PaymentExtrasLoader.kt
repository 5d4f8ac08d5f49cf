/*
 * Fetches extras for a purchase and, inside the map step, writes them into local stores before
 * returning an adjusted copy. Coupons from any coupon status go to the coupon repository. Payment
 * methods are filtered by whether the Sberbank app is installed and then stored. The server's
 * selected method is kept only if it survived that filter, so the stores and the returned copy
 * hold the same methods and selection.
 */
package ru.rustore.sdk.pay.internal.payment.extras.domain

import ru.rustore.sdk.pay.internal.bank.domain.BankRepository
import ru.rustore.sdk.pay.internal.coupon.data.repository.CouponRepository
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponStatus
import ru.rustore.sdk.pay.internal.payment.extras.data.PaymentExtrasRepository
import ru.rustore.sdk.pay.internal.payment.method.data.PaymentMethodsRepository
import ru.rustore.sdk.pay.internal.payment.method.data.SelectedMethodStore
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.model.PackageName
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.map

internal class PaymentExtrasLoader(
    private val extrasRepository: PaymentExtrasRepository,
    private val couponRepository: CouponRepository,
    private val methodsRepository: PaymentMethodsRepository,
    private val selectedMethodStore: SelectedMethodStore,
    private val bankRepository: BankRepository,
) {

    fun loadPaymentExtras(id: PurchaseId): Single<PaymentExtras> {
        return extrasRepository.getExtras(id)
            .map { paymentExtras ->
                val coupons = when (val couponStatus = paymentExtras.couponStatus) {
                    is CouponStatus.NoCoupons -> emptyList()
                    is CouponStatus.CouponsAvailable -> couponStatus.coupons
                    is CouponStatus.CouponApplied -> couponStatus.coupons
                }
                // NoCoupons still triggers a save, with an empty list.
                couponRepository.saveCoupons(coupons)

                val bankInfo = bankRepository.getBankInfo(PackageName("ru.sberbankmobile"))
                var methods: List<PaymentMethod> = paymentExtras.paymentMethods
                // SberPay is offered only when the Sberbank app is installed
                if (methods.contains(PaymentMethod.SberPayMethod) && !bankInfo.isInstalled) {
                    // List minus drops only the first SberPayMethod occurrence and builds a new
                    // list, leaving the paymentMethods of the fetched extras unchanged.
                    methods = methods - PaymentMethod.SberPayMethod
                }
                methodsRepository.updatePaymentMethods(methods)

                // A selection missing from the filtered list becomes null. For example, if SberPay
                // was selected but the app is not installed, there is no selection.
                val selectedMethod = paymentExtras.selectedPaymentMethod
                    ?.takeIf { methods.contains(it) }
                // A null selection is written to the store too, not skipped.
                updateSelectedMethod(selectedMethod)
                paymentExtras.copy(
                    paymentMethods = methods,
                    selectedPaymentMethod = selectedMethod
                )
            }
    }

    private fun updateSelectedMethod(method: PaymentMethod?) {
        selectedMethodStore.setSelectedMethod(method)
    }
}
