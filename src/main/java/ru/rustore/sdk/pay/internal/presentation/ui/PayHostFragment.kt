package ru.rustore.sdk.pay.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.presentation.ui.paymentmethod.PaymentMethodsFragment

/**
 * Hosts the payment screens in its own back stack, opening with the payment methods of the
 * purchase in its arguments. Popping the last screen leaves PayActivity.
 */
internal class PayHostFragment : Fragment() {

    private val router = DependencyContainer.graph.router

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (childFragmentManager.backStackEntryCount == 0) activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.root_bottom_sheet }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        router.hostHolder.hostFragment = this
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.root_bottom_sheet, PaymentMethodsFragment::class.java, requireArguments())
                .addToBackStack(null)
                .commit()
        }
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        if (router.hostHolder.hostFragment === this) router.hostHolder.hostFragment = null
    }
}
