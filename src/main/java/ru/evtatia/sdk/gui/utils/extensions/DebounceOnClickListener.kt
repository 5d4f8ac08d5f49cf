/*
 * Wraps a click handler so a click runs it at once, then ignores clicks on every view using any
 * instance until intervalMillis passes.
 */
package ru.evtatia.sdk.gui.utils.extensions

import android.view.View

class DebounceOnClickListener(
    private val intervalMillis: Long,
    private val doClick: (View) -> Unit
) : View.OnClickListener {
    companion object {
        var enabled = true
        private val ENABLE_AGAIN = Runnable { enabled = true }
    }

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            doClick(v)
        }
    }
}
