/*
 * Pops the host fragment's child back stack, and does nothing when no host fragment is held.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon

internal class PopBackStackHandler(
    private val viewModel: CouponViewModel
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        viewModel.store.router.hostHolder.hostFragment?.childFragmentManager?.popBackStack()
    }
}
