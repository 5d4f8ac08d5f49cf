package app.spay

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity

/**
 * The payment's host, held by [RedirectActivity] without a view of its own: from its creation it
 * collects its view model's screen states with [AuthCollector], whose [PaymentStateNavigator]
 * opens each state's screen in the activity's screen container.
 */
class AuthFragment : Fragment() {

    /** The full card emission's checks under way ([EmissionsAuthLambda]). */
    var emissionJob: Job? = null

    /** Runs the full card emission's checks in turn. */
    val emissionsAuth = AnyPassesChecker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { authViewModel().sheetEvents.collect(AuthCollector(this@AuthFragment)) }
    }

    /** The hosting activity's view model. */
    fun authViewModel(): AuthViewModel = (requireActivity() as RedirectActivity).viewModel

    /** Where the full card emission's verdict goes. */
    fun resultCallback(): AuthViewModel = authViewModel()

    /** Shows [fragment] in place of the screen shown, under [tag]. */
    fun navigateTo(fragment: Fragment, tag: String) {
        parentFragmentManager.beginTransaction().replace(R.id.spay_screen, fragment, tag).commitNow()
    }

    /** Shows a screen that its state brings. */
    fun showScreen(screen: Fragment) = navigateTo(screen, screen.javaClass.simpleName)

    companion object {
        const val TAG = "AuthFragment"
    }
}
