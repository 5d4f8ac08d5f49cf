/*
 * Password finish action that carries a result Intent as its data.
 */
package ru.evtatia.sdk.auth.password.finish

import android.content.Intent

internal data class CloseWithResult(val data: Intent) : PasswordFinishAction()
