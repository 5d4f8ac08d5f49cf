package app.spay

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity

/**
 * The payment's host, held by [RedirectActivity] without a view of its own: from its creation it
 * collects its view model's screen states with [AuthCollector], whose [PaymentStateNavigator]
 * opens each state's screen in the activity's screen container. While it is resumed, a shake
 * ([ShakeDetector]) opens the SDK's log screen.
 */
class AuthFragment : Fragment() {

    /** The full card emission's checks under way ([EmissionsAuthLambda]). */
    var emissionJob: Job? = null

    /** Runs the full card emission's checks in turn. */
    val emissionsAuth = AnyPassesChecker()

    /** The status dialog's view ([ConstraintLayoutBinding]), whose icon [ImageViewCollector] shows; null while none shows. */
    @JvmField
    var binding: ViewBinding? = null

    /** Whether the status dialog may be cancelled; [SetCancelableCollector] sets it. */
    var isCancelable: Boolean = true

    /** The shake listener while the host is resumed. */
    private var shakeDetector: ShakeDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { authViewModel().sheetEvents.collect(AuthCollector(this@AuthFragment)) }
    }

    override fun onResume() {
        super.onResume()
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val detector = LottieFactory().also { it.resultHolder = ResultHolder2(this) }
        shakeDetector = detector
        sensorManager.registerListener(detector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        shakeDetector?.let { (requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(it) }
        shakeDetector = null
        super.onPause()
    }

    /** A shake: the SDK's log screen. */
    fun onShake() = showScreen(LoggerFragment())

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

        /** The status dialog's positive button ([AuthDialogClickListener]): the dialog closes. */
        @JvmStatic
        fun onPositiveClick(fragment: AuthFragment, dialog: Dialog?, view: View?) {
            dialog?.dismiss()
        }

        /** The status dialog's negative button: the dialog is cancelled. */
        @JvmStatic
        fun onNegativeClick(fragment: AuthFragment, dialog: Dialog?, view: View?) {
            dialog?.cancel()
        }

        @JvmStatic
        fun onPositiveClick(fragment: AuthFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onNegativeClick(fragment: AuthFragment, dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }
}
