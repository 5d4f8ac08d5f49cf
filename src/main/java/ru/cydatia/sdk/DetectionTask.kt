/*
 * Runs one background job chosen by taskType: a root and tamper scan whose results go to
 * EffectiveMemory and TaskExecutor.cachedConfig, a CircuitBreaker reset, or passing a JSON event
 * to SdkUtils. The scan sends the labelled RootChecker probes as Controller tasks to a pool sized
 * to the CPU count and gathers their non-null results into one JSONArray. A separate
 * RootChecker(0) pass then sets the rooted flag.
 */
package ru.cydatia.sdk

import android.content.Context
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

internal class DetectionTask(
    private val payload: Any,
    private val taskType: Int,
) : Runnable {

    /**
     * These are the taskType values that run tests for; any other value sends the payload to the
     * event branch.
     */
    companion object {
        const val TASK_CONFIG = 1
        const val TASK_RESET_BREAKER = 0
    }

    override fun run() {
        when (taskType) {
            TASK_CONFIG -> {
                fetchConfiguration(payload as Context)
            }

            TASK_RESET_BREAKER -> {
                val breaker = payload as CircuitBreaker
                // Clearing failureCount and the open flag resets the breaker. The log line below appears only when
                // DEBUG_LOG is "enabled".
                breaker.failureCount = 0
                breaker.open = false
                val isVerbose = ConfigStore.configs[ConfigurationKey.DEBUG_LOG]
                    ?.value == "enabled"
                if (isVerbose) {
                    Log.i("Cybertonica", "CircuitBreaker turned off")
                }
            }

            else -> {
                // Any taskType other than 0 or 1 ends up here, so the payload must be a JSONObject
                // or the cast throws ClassCastException.
                SdkUtils.handleEvent(payload as JSONObject)
            }
        }
    }

    private fun fetchConfiguration(ctx: Context) {
        val shell = ShellUtils(ctx)
        val indicators = JSONArray()
        val checkers = hashMapOf(
            "testKeys" to RootChecker(10),
            "files" to RootChecker(12),
            "rootPackages" to RootChecker(6),
            "dangerousPackages" to RootChecker(7),
            "runningProcess" to RootChecker(13),
            "runningService" to RootChecker(8),
            "daemonSuRunning" to RootChecker(1),
            "suBinary" to RootChecker(2),
            "suRunning" to RootChecker(3),
            "daemonsu" to RootChecker(9),
            "magisk" to RootChecker(4),
            "props" to RootChecker(11),
            "rw" to RootChecker(5)
        )

        // The pool has one thread per available processor, and it lives only for this call.
        val pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
        try {
            val tasks = checkers.map { (label, checker) ->
                Controller(shell, checker, label)
            }
            // invokeAll waits for the tasks and returns futures in task order. A null result adds
            // nothing, and an exception ends the loop but keeps the indicators already put.
            for (result in pool.invokeAll(tasks)) {
                result.get()?.let { indicators.put(it) }
            }
        } catch (_: InterruptedException) {
        } catch (_: ExecutionException) {
        } finally {
            // Runs on every path, so the pool threads are released even when the loop ends early.
            pool.shutdown()
        }

        EffectiveMemory.INSTANCE.addValues(indicators)

        val rootChecks = listOf(
            RootChecker(0)
        )
        var isRooted = false
        for (checker in rootChecks) {
            // A checker that throws counts as not rooted, and the first true result ends the loop.
            val result = try {
                checker.check(shell.context)
            } catch (_: Exception) {
                false
            }
            if (result) {
                isRooted = true
                break
            }
        }

        // The first flag is true when at least one indicator was collected. For example, three
        // non-null results give length 3 and true.
        TaskExecutor.cachedConfig = ConfigResult(indicators.length() > 0, indicators, isRooted)
    }
}
