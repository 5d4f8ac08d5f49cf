package ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon

internal class PopBackStackHandler(
    private val viewModel: CouponViewModel
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        // Does nothing when no screen fragment is attached. The Unit argument is ignored.
        viewModel.store.routerState.value.screen.fragment?.childFragmentManager?.popBackStack()
    }
}
