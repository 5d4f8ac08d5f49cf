package app.spay

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** With no page to show, the loading view gives way to the text shown in its place. */
class HandleMissingUrlBlock(private val host: PhoneNumberAuthWebFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.currentBinding?.loading?.visibility = View.GONE
    }
}
