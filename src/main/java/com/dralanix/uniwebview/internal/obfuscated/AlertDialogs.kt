package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.app.AlertDialog
import android.webkit.HttpAuthHandler
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The plugin's dialogs.
 */
object AlertDialogs {
    fun show(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Asks for the user name and password of an HTTP authentication challenge.
     */
    fun showHttpAuth(activity: Activity, host: String, realm: String, handler: HttpAuthHandler) {
        val user = EditText(activity)
        val password = EditText(activity)
        val fields = LinearLayout(activity)
        fields.orientation = LinearLayout.VERTICAL
        fields.addView(user)
        fields.addView(password)
        AlertDialog.Builder(activity)
            .setTitle("$host: $realm")
            .setView(fields)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                handler.proceed(user.text.toString(), password.text.toString())
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> handler.cancel() }
            .setOnCancelListener { handler.cancel() }
            .show()
    }
}
