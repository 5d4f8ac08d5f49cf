package app.spay

import android.content.Context
import kotlinx.coroutines.launch

/** Launches [SucceedOnTimeoutLambda] for [context] on [SpayTokenStorage.scope] when created. */
internal class SdkInitializer(@JvmField val context: Context) {
    init {
        SpayTokenStorage.scope.launch {
            SucceedOnTimeoutLambda(context)
        }
    }
}
