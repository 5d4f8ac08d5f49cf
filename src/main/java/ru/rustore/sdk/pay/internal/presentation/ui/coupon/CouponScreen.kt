package ru.rustore.sdk.pay.internal.presentation.ui.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.model.CouponItem
import ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon.CouponState
import ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon.CouponScreenState
import ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon.CouponViewModel
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe

/**
 * The purchase's coupons (argument "purchaseId"), opened from the payment methods' coupons cell. A
 * tap applies a coupon (or takes the applied one off); a failed connection offers to try again.
 */
internal class CouponScreen : Fragment(R.layout.coupon_list_layout) {

    private val viewModel: CouponViewModel by viewModels {
        object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                CouponViewModel(requireArguments().getSerializable("purchaseId") as PurchaseId) as T
        }
    }

    private val subscriptions = ArrayList<Disposable>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<RecyclerView>(R.id.coupons_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        val content = view.requireViewById<View>(R.id.coupon_content_layout)
        val progress = view.requireViewById<View>(R.id.coupon_progress_indicator)
        val connectionError = view.requireViewById<View>(R.id.coupon_connection_error)
        val empty = view.requireViewById<View>(R.id.empty_content)
        view.requireViewById<View>(R.id.retry_button).setOnClickListener(CouponClickListener(this, 0))
        view.requireViewById<View>(R.id.close_button).setOnClickListener(CouponClickListener(this, 1))
        view.requireViewById<TextView>(R.id.toolbar_title).text = getString(R.string.coupons_title)

        subscriptions += viewModel._couponState.observe().subscribe({ state ->
            progress.visibility = if (state is CouponScreenState.Loading) View.VISIBLE else View.GONE
            empty.visibility = if (state is CouponScreenState.Empty) View.VISIBLE else View.GONE
            connectionError.visibility = if (state is CouponScreenState.ConnectionError) View.VISIBLE else View.GONE
            content.visibility = if (state is CouponScreenState.Content) View.VISIBLE else View.GONE
            if (state is CouponScreenState.Content) {
                val items = ArrayList(state.coupons.coupons.map {
                    CouponItem.of(it, getString(R.string.coupon_end_date_title, it.endDate))
                })
                list.adapter = CouponAdapter(items, CouponClickCallback(viewModel::onCouponClick))
            }
        })
        subscriptions += viewModel.effects.observe().subscribe({ effect ->
            progress.visibility = if (effect is CouponState.Loading) View.VISIBLE else View.GONE
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.forEach(Disposable::dispose)
        subscriptions.clear()
    }

    companion object {

        /** Tries the coupon whose application failed again. */
        @JvmStatic
        fun onPrimaryClick(owner: CouponScreen, view: View) {
            val state = owner.viewModel._couponState.value as? CouponScreenState.ConnectionError ?: return
            owner.viewModel.onCouponClick(state.couponId)
        }

        /** Back to the payment methods. */
        @JvmStatic
        fun onSecondaryClick(owner: CouponScreen, view: View) {
            owner.parentFragmentManager.popBackStack()
        }
    }
}
