/*
 * Base for bottom sheet dialogs with a shared style, following the fragment lifecycle in order.
 * Dependencies are set up before attach, onCreate takes the view model from the RedirectActivity's
 * factory, and onCreateDialog hands callbacks to that view model. onCreateView needs a
 * subclass-supplied binding, and onViewCreated configures the sheet behavior and window before the
 * onDialogReady hook. Because viewModel is lateinit, onCreateDialog needs onCreate to have taken
 * the factory branch.
 */
package app.spay

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity

/**
 * A base fragment of specific bottom sheet with shared look.
 */
public abstract class BaseBottomSheetFragment<VM : ViewModelImpl, B : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var viewModel: VM
    var viewBinding: B? = null

    abstract fun shouldCancelOnBack(): Boolean

    var sheetSetup: Base? = null

    var sheetOptions: OptIn? = null

    final override fun onAttach(context: Context) {
        // setupDependencies runs before super.onAttach, so subclasses have their dependencies
        // before any later lifecycle step.
        setupDependencies()
        super.onAttach(context)
    }

    abstract fun setupDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created in onCreateDialog, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.SpayBaseBottomSheetDialog)
        if (arguments == null) {
            arguments = Bundle()
        }
        // Throws ClassCastException if the host activity is not a RedirectActivity.
        if ((requireActivity() as RedirectActivity).isViewModelFactoryInitialized) {
            val factory = (requireActivity() as RedirectActivity).viewModelFactory
            // The factory is asked for a CommonViewModel, which is cast unchecked to VM, so VM
            // must be a type that instance can satisfy.
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProvider(this, factory).get(CommonViewModel::class.java) as VM
        } else {
            // In this branch viewModel stays unset, and ProgressButton is launched with this
            // fragment in the fragment's lifecycle scope.
            lifecycleScope.launch {
                ProgressButton(this@BaseBottomSheetFragment).invoke()
            }
        }
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both callbacks wrap this fragment and are set each time a dialog is created.
        viewModel.binding = AlertDialogAction(this)
        viewModel.viewModel = FragmentCallback(this)
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = createBinding()
        // createBinding returns null by default, so a subclass that does not override it makes
        // this throw CardFormData.
        if (viewBinding == null) {
            throw CardFormData
        }
        val root = viewBinding!!.root
        // onBindingCreated runs once viewBinding is set and before the root view is returned.
        onBindingCreated()
        return root
    }

    open fun createBinding(): B? = null

    protected open fun onBindingCreated() {}

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values are null if the dialog is not a BottomSheetDialog, and the behavior setup
        // then does nothing.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val behavior = bottomSheetDialog?.behavior

        behavior?.apply {
            n(3)
            l(true)
            J = true
            a(SheetStateCallback(this, this@BaseBottomSheetFragment))
        }

        dialog?.apply {
            // expandOnShow gets the same possibly null behavior and returns at once when it is
            // null.
            setOnShowListener { expandOnShow(behavior, it) }
            // Disabling decor fitting lets the dialog window draw behind the system bars.
            window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        }

        // Called last, after the behavior and dialog listeners are in place.
        onDialogReady()
    }

    protected open fun onDialogReady() {}
    companion object {
        @JvmStatic
        fun expandOnShow(behavior: BottomSheetBehavior<*>?, di: DialogInterface?) {
            if (behavior == null) {
                return
            }
            behavior.n(3)
        }
    }
}
