package ru.evtatia.sdk.auth.qrAuth

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.evtatia.sdk.auth.api.ApiGson
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrInfoApi

/**
 * Declines a QR sign-in request in the background, so the answer reaches the server even when the
 * screen is already gone (the user closed it, or it moved on to the failure screen). Its input
 * (see `enqueueDeclineWork`): "processId", the user's access token "logoutToken" and the server's
 * host "logoutBaseURL"; "applicationUserAgent" and "isDebugMode" ride along for the client. A
 * request the server no longer holds open (expired, already answered) needs no decline, so that
 * answer also succeeds; a lost connection retries.
 */
class QrAuthDeclineWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val processId = inputData.getString("processId") ?: return Result.failure()
        val token = inputData.getString("logoutToken") ?: return Result.failure()
        val host = inputData.getString("logoutBaseURL") ?: return Result.failure()
        val api = QrInfoApi(ApiGson.retrofit(host).create(QrAuthApi::class.java), token)
        return api.decline(processId).fold(
            { Result.success() },
            { failure ->
                when (failure) {
                    is ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure -> Result.retry()
                    else -> Result.success()
                }
            }
        )
    }
}
