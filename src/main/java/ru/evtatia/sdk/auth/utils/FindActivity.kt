package ru.evtatia.sdk.auth.utils

import android.app.Activity
import android.content.Context

/**
 * The activity [context] belongs to ([Context.findActivity] in the form its callers use); null for a
 * context of no activity.
 */
fun findActivity(context: Context): Activity? = context.findActivity()
