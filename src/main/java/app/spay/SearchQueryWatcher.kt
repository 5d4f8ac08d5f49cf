package app.spay

import android.text.Editable
import android.text.TextWatcher

/** The logger's search: each change of the query highlights its matches in the log and scrolls to the first. */
internal class SearchQueryWatcher(
    private val binding: FragmentLoggerBinding,
    private val fragment: LoggerFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val content = fragment.viewModel.state.value as String?
        binding.loggerTextView.text = fragment.highlightMatches(content)
        fragment.scrollToFirstMatch(content)
    }
}
