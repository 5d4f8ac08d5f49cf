package ru.evtatia.sdk.auth.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity [context] belongs to, unwrapping context wrappers; null for a context of no
 * activity.
 */
fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
