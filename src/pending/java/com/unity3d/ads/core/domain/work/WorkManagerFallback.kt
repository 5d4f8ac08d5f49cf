/*
 * Decides whether native work scheduling should fall back because WorkManager looks unusable, and
 * reports why in a single diagnostic event. shouldFallback reads the configuration flag on every
 * call, then runs detection under a lock the first time an application context is available and
 * caches the reason pair for later calls. Detection checks for a stripped constructor, then the
 * androidx.startup provider metadata, the app's own configuration and a direct WorkManager probe.
 * A non-null reason makes the method return true and calls sendFallbackEvent, which sends at most
 * once.
 */
package com.unity3d.ads.core.domain.work

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Configuration
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.properties.ApplicationContextProvider
import java.util.concurrent.atomic.AtomicBoolean

class WorkManagerFallback(
    private val contextProvider: ApplicationContextProvider,
    private val sessionRepository: LifecycleRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val findStrippedConstructor: () -> String? = Companion::findStrippedConstructor,
    private val canGetWorkManager: (Context) -> Boolean = ::tryGetWorkManager,
) {

    /**
     * Set only after cachedResult inside the lock, so a thread that reads true also sees the
     * cached pair without locking.
     */
    @Volatile
    private var initialized = false
    private val lock = Any()
    private var cachedResult: Pair<String, String?>? = null
    private val fallbackSent = AtomicBoolean(false)

    fun shouldFallback(): Boolean {
        if (!sessionRepository.configuration.workManagerFallbackEnabled) return false

        val context = contextProvider.getApplicationContext()

        // With no application context the result is null and nothing is cached, so a later call
        // can still run detection.
        val result = if (context == null) null else {
            if (initialized) {
                cachedResult
            } else {
                synchronized(lock) {
                    if (!initialized) {
                        // A LinkageError raised during the checks is recorded as
                        // workmanager_missing with the throwable's description.
                        cachedResult = try {
                            findInitializerIssue(context)
                        } catch (e: LinkageError) {
                            "workmanager_missing" to e.describeThrowable()
                        }
                        initialized = true
                    }
                    cachedResult
                }
            }
        }
        // Runs on every positive call; the once-only guard is in sendFallbackEvent.
        result?.also { (reason, reasonDebug) -> sendFallbackEvent(reason, reasonDebug) }

        return result != null
    }

    private fun findInitializerIssue(context: Context): Pair<String, String?>? {
        findStrippedConstructor()?.let { return "constructor_stripped" to it }

        val metaDataResult = runCatching {
            context.packageManager
                .getProviderInfo(
                    ComponentName(context.packageName, "androidx.startup.InitializationProvider"),
                    PackageManager.GET_META_DATA
                ).metaData
        }
        val metaData = metaDataResult.getOrNull()

        // All three must hold: no WorkManagerInitializer-to-androidx.startup mapping, no
        // application-supplied configuration, and a failed probe. A failed metadata lookup leaves
        // metaData null, which counts as unmapped.
        val initializerRemoved =
            metaData?.getString("androidx.work.WorkManagerInitializer") != "androidx.startup" &&
                context.applicationContext !is Configuration.Provider &&
                !canGetWorkManager(context)

        return when {
            !initializerRemoved -> null

            // Gives provider_missing only for NameNotFoundException; any other lookup failure
            // gives a null debug reason.
            metaDataResult.isFailure ->
                "initializer_missing" to
                    if (metaDataResult.exceptionOrNull() is PackageManager.NameNotFoundException) "provider_missing" else null

            metaData == null ->
                "initializer_missing" to "initializer_removed"

            else -> {
                // Example: with no WorkManagerInitializer entry and keys b and a set to
                // androidx.startup, the result is initializer_removed:a,b. An entry holding
                // another value gives initializer_value: plus that value.
                val metaDataKeys = metaData.keySet()
                    .filter { metaData.getString(it) == "androidx.startup" }
                    .sorted()
                val debugReason = metaData.getString("androidx.work.WorkManagerInitializer")
                    ?.let { "initializer_value:$it" }
                    ?: metaDataKeys.takeIf { it.isNotEmpty() }
                        ?.joinToString(",", prefix = "initializer_removed:")
                    ?: "initializer_removed"
                "initializer_missing" to debugReason
            }
        }
    }

    private fun sendFallbackEvent(reason: String, reasonDebug: String?) {
        // Only the first caller across threads flips the flag and sends.
        if (!fallbackSent.compareAndSet(false, true)) return

        sendDiagnosticEvent(
            tag = "native_workmanager_fallback",
            tagData = buildMap {
                put("reason", reason)
                reasonDebug?.let { put("reason_debug", it) }
                put("game_id", sessionRepository.gameId.orEmpty())
            },
        )
    }

    companion object {
        /**
         * A null message is dropped, leaving just the class name.
         */
        fun Throwable.describeThrowable() =
            listOfNotNull(javaClass.name, message).joinToString(": ")
    }
}
