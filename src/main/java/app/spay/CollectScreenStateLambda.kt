package app.spay

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/** Loads each page the phone number sign-in screen's state names, while [owner] is at least [state]. */
class CollectScreenStateLambda(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: StateFlow<Uri?>,
    private val host: PhoneNumberAuthWebFragment,
) {
    suspend fun invoke() {
        owner.repeatOnLifecycle(state) { flow.collect { LoadUrlLambda(host).invoke(it) } }
    }
}
