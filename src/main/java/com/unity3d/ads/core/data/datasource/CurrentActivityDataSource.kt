package com.unity3d.ads.core.data.datasource

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.unity3d.services.core.properties.ApplicationContextProvider
import java.lang.ref.WeakReference

interface CurrentActivityDataSource

/** Follows the application's activities and keeps the last one resumed. */
class AndroidCurrentActivityDataSource(contextProvider: ApplicationContextProvider) :
    CurrentActivityDataSource, Application.ActivityLifecycleCallbacks {
    private var current: WeakReference<Activity>? = null

    init {
        (contextProvider.getApplicationContext() as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    fun getCurrentActivity(): Activity? = current?.get()

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
