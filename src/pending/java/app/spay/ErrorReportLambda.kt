/*
 * Opens the error screen in a new task, passing a fixed header and the throwable's full stack
 * trace as text.
 */
package app.spay

import android.content.Intent
import java.io.PrintWriter
import java.io.StringWriter
import spay.sdk.RedirectActivity

fun handleError(
    error: Throwable,
    activity: RedirectActivity,
) {
    fun handleError() {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)

        error.printStackTrace(printWriter)

        val intent = Intent(activity.baseContext, ErrorActivity::class.java).apply {
            // Required because the activity is started from the application context rather than an
            // activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("error_header", "Oops!")
            putExtra("stack_trace", stringWriter.toString())
        }

        activity.applicationContext.startActivity(intent)
    }
    handleError()
}
