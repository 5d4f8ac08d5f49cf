/*
 * Turns the screen's outcome signals into side effects. Closing and failure both enqueue a
 * background decline of the QR auth process. Closing then finishes the host activity as cancelled,
 * while failure and success go to the caller's callbacks.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import android.app.Activity
import android.content.Context
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.info.CloseScreen
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoAction
import ru.evtatia.sdk.auth.qrAuth.info.ShowFailureScreen
import ru.evtatia.sdk.auth.qrAuth.info.ShowSuccessScreen
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute

internal class QrAuthInfoEffectHandler(
    private val activity: Activity?,
    private val onResult: (Failure?) -> Unit,
    private val onClose: () -> Unit,
    private val authInfo: QrAuthRoute.AuthInfo,
    private val config: Config,
    private val context: Context,
) {

    /**
     * Обрабатывает эффекты, продуцируемые экраном.
     */
    suspend operator fun invoke(action: QrAuthInfoAction) {
        when (action) {
            is CloseScreen -> {
                // The decline is enqueued before finish() so it is scheduled even as the activity
                // goes away.
                enqueueDeclineWork(authInfo, config, context)
                // With no activity, nothing is finished, but the decline is still enqueued.
                activity?.apply {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            is ShowFailureScreen -> {
                enqueueDeclineWork(authInfo, config, context)
                onResult(action.failure)
            }
            is ShowSuccessScreen -> onClose()
        }
    }
}
