package ru.rustore.sdk.appupdate.model

import android.os.Bundle

/** What the app tells the store about itself when asking for an update. */
data class AppUpdateParams(val appVersionCode: Long)

fun AppUpdateParams.toBundle(): Bundle = Bundle().apply { putLong("appVersionCode", appVersionCode) }
