/*
 * Finish effect carrying the Intent that the effect handler sets as activity result.
 */
package ru.evtatia.sdk.auth.password.finish

import android.content.Intent

internal data class FinishWithResult(val data: Intent): PasswordFinishEffect()
