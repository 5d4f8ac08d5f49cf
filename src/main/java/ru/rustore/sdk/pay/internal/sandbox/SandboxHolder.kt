package ru.rustore.sdk.pay.internal.sandbox

import android.content.Context
import android.content.pm.PackageManager

/** Whether the app pays in the store's test mode. */
internal data class Sandbox(val isSandbox: Boolean)

/**
 * Reads the test mode from the app's manifest (meta-data "sandbox_value", beside the console
 * application id); without it the app pays for real.
 */
internal class SandboxHolder(private val context: Context) {

    fun get(): Sandbox {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return Sandbox(isSandbox = metaData?.getBoolean(KEY, false) ?: false)
    }

    private companion object {
        const val KEY = "sandbox_value"
    }
}
