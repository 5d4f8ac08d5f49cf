package com.unity3d.ads.core.domain

import android.app.Activity
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.services.core.misc.Utilities

/** Runs the game's callbacks. */
interface SafeCallbackInvoke

/** Runs each callback on the main thread; a callback's failure stays out of the SDK. */
class CommonSafeCallbackInvoke : SafeCallbackInvoke {
    fun invokeSafely(block: () -> Unit) {
        Utilities.runOnUiThread { runCatching(block) }
    }
}

/** Gives the activity an ad was last shown over. */
class ShowActivityProvider {
    fun getActivity(adObject: AdObject, lifecycleRepository: LifecycleRepository): Activity? =
        adObject.activityReference?.get()
}
