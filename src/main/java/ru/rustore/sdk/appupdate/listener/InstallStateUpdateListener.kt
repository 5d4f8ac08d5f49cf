/*
 * Single-method callback that receives each InstallState update; being a fun interface, it accepts
 * lambdas.
 */
package ru.rustore.sdk.appupdate.listener

import ru.rustore.sdk.appupdate.model.InstallState

fun interface InstallStateUpdateListener {
    fun onStateUpdated(state: InstallState)
}
