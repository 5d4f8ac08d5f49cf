/*
 * Registers a display listener so its callbacks arrive on the shared worker handler.
 */
package ru.fp.sdk.corext

import android.hardware.display.DisplayManager
import android.os.Handler

internal class DisplayListenerSetup(
    private val displayManager: DisplayManager,
    private val listener: DisplayEvents
) {

    fun register() {
        // The lazy value is created on first access; the cast throws if it does not hold a
        // Handler.
        val handler: Handler = WorkerThreadHolder.threadLazy.value as Handler
        displayManager.registerDisplayListener(listener, handler)
    }
}
