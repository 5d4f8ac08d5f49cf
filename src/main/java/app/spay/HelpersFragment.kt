package app.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.evtatia.sdk.kassa.payments.R

/**
 * The helpers screen that [PaymentStateNavigator] opens on [HelpersRequiredState] (no file had it),
 * in its plainest form: its header and its list of hints (`hintsView`), empty while no view model
 * gives hints (its first-commit collectors `HintsCollector`, `BannerItemHandler`,
 * `SpayEventCollector`, `LifecycleCollector` wait for them).
 */
class HelpersFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.spay_layout_helpers, container, false)
}
