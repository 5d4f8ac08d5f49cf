package ru.evtatia.sdk.auth.qrAuth

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit endpoints of a QR sign-in request (another device showed it as a QR code and the
 * signed-in user scanned it): what the request is, and the user's answer. The Authorization value
 * is the user's access token.
 */
interface QrAuthApi {

    @POST("qr-auth/info")
    suspend fun info(@Header("Authorization") token: String, @Body request: QrAuthRequest): Response<QrAuthInfoResponse>

    @POST("qr-auth/accept")
    suspend fun accept(@Header("Authorization") token: String, @Body request: QrAuthRequest): Response<QrAuthAnswerResponse>

    @POST("qr-auth/decline")
    suspend fun decline(@Header("Authorization") token: String, @Body request: QrAuthRequest): Response<QrAuthAnswerResponse>
}

/** The body of the QR sign-in calls. */
data class QrAuthRequest(val processId: String)

/** The text the user is asked about (which device, which application). */
data class QrAuthInfoResponse(val info: String)

/** What the server recorded for the user's answer. */
data class QrAuthAnswerResponse(val status: String?)
