/*
 * Shows the bank apps available for one purchase. The view model is built from a PurchaseId taken
 * from the fragment arguments. In onViewCreated the fragment subscribes to the view model's state
 * stream and switches between a progress indicator, an empty panel and the apps list. That
 * subscription is disposed in onDestroyView. The close icon pops the back stack of the host
 * fragment's child fragment manager.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.bank

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.viewmodel.bank.BankState
import ru.rustore.sdk.pay.internal.presentation.viewmodel.bank.BankViewModel
import ru.rustore.sdk.pay.internal.presentation.viewmodel.bank.BankViewModelFactory
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe

internal class BankAppsFragment : Fragment(R.layout.bank_apps_fragment) {
    /**
     * The factory reads the "purchaseId" argument lazily, on first access to viewModel.
     * requireArguments throws if no arguments bundle was set. requireNotNull throws if the key is
     * missing or holds something other than a PurchaseId.
     */
    private val viewModel by viewModels<BankViewModel> {
        val arguments = requireArguments()
        // The typed getSerializable overload is only available from API 33
        val purchaseId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable("purchaseId", PurchaseId::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable("purchaseId") as? PurchaseId
        }
        BankViewModelFactory(requireNotNull(purchaseId))
    }
    /**
     * Holds the state subscription made in onViewCreated so onDestroyView can dispose it and stop
     * updates aimed at views that no longer exist.
     */
    private var subscription: Disposable? = null

    /**
     * These view references are filled in onViewCreated and used through ?., so an id missing from
     * the layout only skips that view's update.
     */
    private var closeIcon: ImageView? = null
    private var toolbarTitle: TextView? = null
    private var emptyContent: LinearLayout? = null
    private var bankAppsContent: LinearLayout? = null
    private var bankAppsList: RecyclerView? = null
    private var progressIndicator: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeIcon = view.findViewById(R.id.toolbar_close_icon)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        emptyContent = view.findViewById(R.id.empty_content)
        bankAppsContent = view.findViewById(R.id.bank_apps_content)
        bankAppsList = view.findViewById(R.id.bank_apps_list)
        progressIndicator = view.findViewById(R.id.bank_apps_progress_indicator)

        toolbarTitle?.text = getString(R.string.bank_apps_title)

        closeIcon?.setOnClickListener {
            navigateBack()
        }

        // Each state sets all three panels, so exactly one of progress, empty or apps content is
        // visible whatever the previous state was.
        subscription = viewModel.state.observe().subscribe(
            onNext = {
                when (it) {
                    BankState.Loading -> {
                        emptyContent?.isVisible = false
                        bankAppsContent?.isVisible = false
                        progressIndicator?.isVisible = true
                    }
                    BankState.Empty -> {
                        bankAppsContent?.isVisible = false
                        progressIndicator?.isVisible = false
                        emptyContent?.isVisible = true
                    }
                    is BankState.Apps -> {
                        val apps = it.apps
                        emptyContent?.isVisible = false
                        progressIndicator?.isVisible = false
                        // Each Apps emission installs a fresh adapter that replaces the list
                        // contents, and taps on an item go to a handler that wraps the view model.
                        bankAppsList?.adapter = BankAppAdapter(
                            ArrayList(apps),
                            BankAppClickHandler(viewModel),
                        )
                        bankAppsContent?.isVisible = true
                    }
                }
            }
        )
    }

    private fun navigateBack() {
        // If the host fragment or its child fragment manager is null, nothing is popped.
        viewModel.router.navigator.hostFragment?.childFragmentManager?.popBackStack()
    }

    internal companion object {
        const val DEFAULT_INDEX = 0
    }
}
