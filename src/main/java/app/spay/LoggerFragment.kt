/*
 * A fragment for viewing and searching log text and exporting the log file. inflateBinding builds
 * the binding. bindListeners wires the search button, the search field watcher and the export
 * button. observeState collects non-null view-model states while the fragment is at least STARTED.
 * highlightMatches marks every case-insensitive literal match of the current query and updates the
 * match count, and scrollToFirstMatch posts a scroll to the first match. Export is a round trip:
 * exportLauncher opens a document picker, and its result Uri reaches exportLogsToUri, which copies
 * the log file into that document.
 */
package app.spay

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import ru.evtatia.sdk.kassa.payments.R

import spay.sdk.view.SPayEditText
import spay.sdk.view.SPayTextView

internal class LoggerFragment : BaseBindingFragment<LoggerViewModel, FragmentLoggerBinding>() {
    /**
     * This is registered in a field initializer because registering a result launcher after the
     * fragment has reached STARTED throws IllegalStateException. The CreateDocument contract asks
     * the user for a new text/plain document and yields a null Uri when the picker is cancelled,
     * which exportLogsToUri ignores.
     */
    @JvmField
    val exportLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
            exportLogsToUri(this, uri)
        }

    override fun viewModelClass(): Class<LoggerViewModel> {
        return LoggerViewModel::class.java
    }

    /**
     * Inflates without a parent and without attaching, so the caller decides where the root goes.
     * Every child id is checked before the binding is built. The action bar only has to exist; it
     * is not kept in the binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_logger, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = R.id.logger_action_bar
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = R.id.logger_download_btn
            val downloadButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, id)
            if (downloadButton != null) {
                // The inflated root itself becomes the binding's root, so it must be a
                // ConstraintLayout or this cast throws ClassCastException.
                val root = view as ConstraintLayout
                id = R.id.loggerScrollContainer
                val scrollContainer = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                if (scrollContainer != null) {
                    id = R.id.logger_search_btn
                    val searchButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, id)
                    if (searchButton != null) {
                        id = R.id.logger_search_count_tv
                        val searchCount = ViewBindings.findChildViewById<SPayTextView>(view, id)
                        if (searchCount != null) {
                            id = R.id.logger_search_et
                            val searchInput = ViewBindings.findChildViewById<SPayEditText>(view, id)
                            if (searchInput != null) {
                                id = R.id.loggerTextView
                                val loggerText = ViewBindings.findChildViewById<SPayTextView>(view, id)
                                if (loggerText != null) {
                                    return FragmentLoggerBinding(root, downloadButton, scrollContainer, searchButton,
                                        searchCount, searchInput, loggerText)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because id still holds that lookup's id, the
        // message names the missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun observeState() {
        // Null states are dropped here, so the collector only ever receives non-null states.
        val flow = viewModel.state.filterNotNull()
        val state = Lifecycle.State.STARTED
        // The collector is given the fragment, the STARTED threshold and the filtered flow. The
        // job belongs to lifecycleScope and is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = LoggerStateCollector(this, state, flow, null, this))
    }

    /**
     * When no component has been provided, nothing is assigned and both fields keep whatever
     * values they already had. Provider results are cast, so a provider of another type throws
     * ClassCastException.
     */
    override fun injectDependencies() {
        val sdkComponent = AppComponentProvider.component
        if (sdkComponent != null) {
            val paymentComponent = sdkComponent.parent
            paymentOptions = paymentComponent.paymentOptionsProvider.get() as PaymentOptions
            spayStore = paymentComponent.repositoryProvider.get() as SpayStore
        }
    }

    override fun bindListeners() {
        // Requires a non-null binding; otherwise ViewBindingException.INSTANCE is thrown before
        // any listener is set.
        val viewBinding = binding ?: throw ViewBindingException.INSTANCE
        viewBinding.loggerSearchBtn.setOnClickListener { view -> showSearchBar(viewBinding, this, view) }
        viewBinding.loggerDownloadBtn.setOnClickListener { view -> onExportClick(this, view) }
        viewBinding.loggerSearchEt.addTextChangedListener(SearchQueryWatcher(viewBinding, this))
    }

    /**
     * Escaping the query makes it match literally, so "a.b" matches "a.b" but not "axb", and case
     * is ignored. A blank query, or no match, does nothing. The scroll is posted to the text view
     * so it runs after pending layout, when line positions are known.
     */
    fun scrollToFirstMatch(content: String?) {
        val query = (binding ?: throw ViewBindingException.INSTANCE).loggerSearchEt.text?.toString() ?: ""
        if (!query.isBlank()) {
            val match = Regex(Regex.escape(query), RegexOption.IGNORE_CASE).find(content ?: "")
            if (match != null) {
                (binding ?: throw ViewBindingException.INSTANCE).loggerTextView.post { scrollToMatch(this, match) }
                return
            }
        }
    }

    /**
     * A new span string is built on each call, so earlier highlights never carry over. Null text
     * counts as empty, and a blank query clears the count and returns the text unmarked. Example:
     * text "aaaa" with query "aa" gives two non-overlapping matches, 0..1 and 2..3, and the count
     * view shows "2".
     */
    fun highlightMatches(content: String?): SpannableString {
        val text = content ?: ""
        val query = (binding ?: throw ViewBindingException.INSTANCE).loggerSearchEt.text?.toString() ?: ""
        val ssb = SpannableString(text)
        if (query.isBlank()) {
            (binding ?: throw ViewBindingException.INSTANCE).loggerSearchCountTv.text = ""
            return ssb
        }
        val matches = Regex(Regex.escape(query), RegexOption.IGNORE_CASE).findAll(text).toList()
        (binding ?: throw ViewBindingException.INSTANCE).loggerSearchCountTv.text = matches.size.toString()
        for (match in matches) {
            // match.range is inclusive while setSpan takes an exclusive end, hence last + 1. The
            // matches above become spans [0,2) and [2,4).
            ssb.setSpan(
                BackgroundColorSpan(Color.YELLOW),
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    companion object {
        @JvmStatic
        fun exportLogsToUri(fragment: LoggerFragment, uri: Uri?) {
            if (uri != null) {
                val context = fragment.requireContext()
                val externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null)
                val logsDir = File(externalFilesDirs.firstOrNull(), "SDK_logs")
                if (!logsDir.exists()) {
                    logsDir.mkdir()
                }
                val sourceFile = File(logsDir, "")
                val output = fragment.requireContext().contentResolver.openOutputStream(uri)
                output?.use { stream ->
                    FileInputStream(sourceFile).use { input ->
                        input.copyTo(stream)
                    }
                }
            }
        }

        @JvmStatic
        fun showSearchBar(viewBinding: FragmentLoggerBinding, fragment: LoggerFragment, view: View) {
            val searchInput: View = viewBinding.loggerSearchEt
            searchInput.visibility = View.VISIBLE
            searchInput.post { focusSearchInput(viewBinding, fragment) }
        }

        @JvmStatic
        fun focusSearchInput(viewBinding: FragmentLoggerBinding, fragment: LoggerFragment) {
            viewBinding.loggerSearchEt.requestFocus()
            fragment.requireContext().getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(viewBinding.loggerSearchEt, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun onExportClick(fragment: LoggerFragment, view: View) {
            fragment.exportLauncher.launch("")
        }

        @JvmStatic
        fun scrollToMatch(fragment: LoggerFragment, match: MatchResult) {
            val layout = (fragment.binding ?: throw ViewBindingException.INSTANCE).loggerTextView.layout ?: return
            val lineAtMatchStart = layout.getLineTop(layout.getLineForOffset(match.range.first))
            (fragment.binding ?: throw ViewBindingException.INSTANCE).loggerScrollContainer
                .smoothScrollTo(0, lineAtMatchStart)
        }
    }
}
