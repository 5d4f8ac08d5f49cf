package com.unity3d.ads.core.data.repository

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether an activity has the user's focus. */
sealed class FocusState : ActivityHolder {
    data class Focused(private val reference: WeakReference<Activity>) : FocusState() {
        override fun getActivity(): WeakReference<Activity> = reference
    }

    data class Unfocused(private val reference: WeakReference<Activity>) : FocusState() {
        override fun getActivity(): WeakReference<Activity> = reference
    }
}

/** Follows the application's activities: each resume gives focus, each pause takes it. */
class FocusRepository(context: Context) : Application.ActivityLifecycleCallbacks {
    val focus = MutableSharedFlow<ActivityHolder>(replay = 1, extraBufferCapacity = 16)

    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        focus.tryEmit(FocusState.Focused(WeakReference(activity)))
    }

    override fun onActivityPaused(activity: Activity) {
        focus.tryEmit(FocusState.Unfocused(WeakReference(activity)))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}

/** The orientation the ad display asks for; unspecified until an ad sets it. */
class OrientationRepository {
    val orientation = MutableStateFlow(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
}
