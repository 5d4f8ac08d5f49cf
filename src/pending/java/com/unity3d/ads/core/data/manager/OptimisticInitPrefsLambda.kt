/*
 * Runs one of three actions chosen by mode inside a coroutine. Mode 0 reads last_init_success from
 * the unityads-optimistic-init preferences and returns it, mode 1 deletes that key, and any other
 * mode calls SdkProperties.notifyInitializationComplete.
 */
package com.unity3d.ads.core.data.manager

import com.unity3d.services.core.preferences.AndroidPreferences
import com.unity3d.services.core.properties.ClientProperties
import com.unity3d.services.core.properties.SdkProperties
import kotlinx.coroutines.CoroutineScope

class OptimisticInitPrefsLambda(
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode) {
            0 -> {
                AndroidPreferences.getValue(
                    "unityads-optimistic-init",
                    "last_init_success",
                )
            }

            1 -> {
                val sp =
                    ClientProperties.applicationContext.getSharedPreferences("unityads-optimistic-init", 0)?.edit()

                // If getSharedPreferences or edit gives null, nothing is removed; commit writes at
                // once on the calling thread, and its Boolean result is dropped.
                sp?.run {
                    remove("last_init_success")
                    commit()
                }

                Unit
            }

            else -> {
                SdkProperties.notifyInitializationComplete()

                Unit
            }
        }
}
