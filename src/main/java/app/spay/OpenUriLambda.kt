/*
 * Opens the URI in an ACTION_VIEW intent from the fragment's activity; requireActivity throws once
 * the fragment is detached.
 */
package app.spay

import android.content.Intent
import android.net.Uri

internal class OpenUriLambda(private val fragment: HelpersFragment) : suspend (Uri) -> Unit {
    override suspend fun invoke(uri: Uri) {
        fragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
