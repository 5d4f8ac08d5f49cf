/*
 * Shows a modal progress dialog that the user cannot cancel and that can later switch to a success
 * or failure result. Callers use the companion's show or showWithDescription, which reuse a dialog
 * already attached under one fixed tag and pass the texts and the no-description flag as
 * arguments. The description is a text switcher fed by makeView, so text changes fade. showSuccess
 * and showFailure shrink the progress view to zero before showing the result.
 */
package ru.evtatia.sdk.gui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager

import ru.evtatia.sdk.gui.base.BaseNoTitleDialogFragment
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.gui.databinding.ProgressDialogBinding
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View

class ProgressDialog : BaseNoTitleDialogFragment(), ViewSwitcher.ViewFactory {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws IllegalStateException if it
     * is read outside that window.
     */
    private var viewBinding: ProgressDialogBinding? = null

    private val binding
        get() = checkNotNull(viewBinding)

    /**
     * True only for dialogs made through show; showWithDescription leaves the key out, and
     * Bundle.getBoolean then returns false.
     */
    private val showWithoutDescription: Boolean by lazy {
        arguments?.getBoolean(KEY_SHOW_WITHOUT_DESCRIPTION) ?: false
    }

    /**
     * The running shrink animation, kept so that a new one or onDestroy can cancel it.
     */
    private var animator: ValueAnimator? = null

    private fun setBackground() {
        dialog?.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_20_essential
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setBackground()
        // Back press and outside touches do not close it, so it stays until code dismisses it, for
        // example through hide.
        isCancelable = false
        viewBinding = ProgressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applies the fixed resource width and height on each start, once the dialog window
        // exists.
        setDialogSize()
    }

    private fun setDialogSize() {
        val width = resources.getDimensionPixelSize(R.dimen.progress_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.progress_dialog_height)
        dialog?.window?.setLayout(width, height)
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
    }

    private fun setupDescription() {
        // Without a description the switcher gets no factory, no animations and no text.
        if (showWithoutDescription) return

        with(binding.description) {
            // A text switcher builds its children from the factory, so the factory must be set
            // before setText.
            setFactory(this@ProgressDialog)
            inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            setText(arguments?.getString(KEY_PROGRESS_TEXT))
            show()
        }
    }

    override fun makeView(): View {
        val textCaption1View = TextCaption1View(requireContext())
        textCaption1View.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textCaption1View.gravity = Gravity.CENTER_HORIZONTAL
        return textCaption1View
    }

    fun showSuccess() {
        // The result widget and text change at once, without waiting for the shrink animation to
        // finish.
        hideProgress()
        binding.result.showSuccess()

        if (showWithoutDescription) return

        with(binding.description) {
            setText(arguments?.getString(KEY_SUCCESS_TEXT))
        }
    }

    fun showFailure() {
        hideProgress()
        binding.result.showFailure()

        if (showWithoutDescription) return

        with(binding.description) {
            setText(arguments?.getString(KEY_FAILURE_TEXT))
        }
    }

    /**
     * Cancels any earlier shrink so that two animators never write the size together, then
     * animates from the current height down to 0, for example 48 to 0 pixels, accelerating toward
     * the end.
     */
    private fun hideProgress() {
        animator?.cancel()
        val valueAnimator = ValueAnimator.ofInt(binding.progress.height, 0)
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener(::updateProgressSize)
        valueAnimator.start()
        animator = valueAnimator
    }

    fun updateText(text: String) {
        binding.description.setText(text)
    }

    // Shrinks the progress view to the animated size in both dimensions
    private fun updateProgressSize(animator: ValueAnimator) {
        // The width also follows the animated value, so the view ends as a 0 by 0 square;
        // requestLayout applies the changed params.
        with(binding.progress) {
            layoutParams.height = animator.animatedValue as Int
            layoutParams.width = animator.animatedValue as Int
            requestLayout()
        }
    }

    companion object {
        private const val TAG = "ProgressDialog"
        private const val KEY_PROGRESS_TEXT = "progressText"
        private const val KEY_SUCCESS_TEXT = "successText"
        private const val KEY_FAILURE_TEXT = "failureText"
        private const val KEY_SHOW_WITHOUT_DESCRIPTION = "withoutText"

        fun getIfShown(manager: FragmentManager): ProgressDialog? {
            return manager.findFragmentByTag(TAG) as ProgressDialog?
        }

        fun show(manager: FragmentManager): ProgressDialog {
            // If a dialog is already shown it is returned as is, keeping its old arguments.
            return getIfShown(manager) ?: ProgressDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_SHOW_WITHOUT_DESCRIPTION, true)
                }
                show(manager, TAG)
                // Commits the show at once, so a following getIfShown or hide finds this dialog.
                manager.executePendingTransactions()
            }
        }

        /**
         * successText and failureText are stored only when given; if they are missing, showSuccess
         * and showFailure set null text.
         */
        fun showWithDescription(
            manager: FragmentManager,
            progressText: String,
            successText: String? = null,
            failureText: String? = null
        ): ProgressDialog {
            return getIfShown(manager) ?: ProgressDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROGRESS_TEXT, progressText)
                    successText?.let { putString(KEY_SUCCESS_TEXT, it) }
                    failureText?.let { putString(KEY_FAILURE_TEXT, it) }
                }
                show(manager, TAG)
                manager.executePendingTransactions()
            }
        }

        fun hide(manager: FragmentManager) {
            // dismissAllowingStateLoss does not throw after the host has saved its state; nothing
            // happens if no dialog is shown.
            getIfShown(manager)?.dismissAllowingStateLoss()
        }
    }
}
