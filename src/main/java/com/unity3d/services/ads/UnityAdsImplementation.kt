package com.unity3d.services.ads

import com.facebook.appevents.iap.h
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.model.AdFormat
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdState
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.domain.AdLoadListener
import com.unity3d.ads.getLoadErrorMsg
import com.unity3d.services.core.misc.Utilities
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quasavel.v1.AdRequest
import quasavel.v1.AdResponse
import quasavel.v1.ErrorOuterClass.PublicErrorCode

/**
 * Loads ads from the ad gateway: one protobuf AdRequest per load, answered by an AdResponse that
 * either fills the placement or says why not. The gateway's base URL is the system setting
 * [GATEWAY_URL_SETTING]; the load timeout is the configuration's, else [LOAD_TIMEOUT_SETTING],
 * else 30 seconds.
 */
class UnityAdsImplementation private constructor() {

    /** Blocks on the gateway, so it runs on the load scope's IO thread; listeners run on the UI thread. */
    fun load(placementId: String, options: UnityAdsLoadOptions, listener: AdLoadListener) {
        val configuration = options.loadConfiguration
            ?: LoadConfigurationInternal(placementId, null, null, null, emptyMap(), AdFormat.REWARDED_OFFERS)
        val request = AdRequest.newBuilder()
            .setRequestId(h.A(UUID.fromString(options.objectId)))
            .setPlacementId(placementId)
            .setAdFormat(configuration.adFormat.ordinal)
            .build()
        val timeoutMs = configuration.loadTimeoutMs ?: java.lang.Long.getLong(LOAD_TIMEOUT_SETTING, 30_000L)
        val response = try {
            post(request, timeoutMs)
        } catch (e: SocketTimeoutException) {
            fail(listener, PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT, getLoadErrorMsg(PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT))
            return
        } catch (e: IOException) {
            fail(listener, PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_INTERNAL, "Load failed: ${e.message}")
            return
        }
        if (response.adUrl.isEmpty()) {
            val message = response.errorMessage.ifEmpty { getLoadErrorMsg(PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NO_FILL) }
            fail(listener, PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NO_FILL, message)
            return
        }
        val adObject = AdObject(response.opportunityId, response.adId, placementId, response.adUrl, configuration)
        val adPlayer = AndroidFullscreenWebViewAdPlayer(adObject)
        adObject.adPlayer = adPlayer
        adPlayer.prepare()
        if (response.ttlMs > 0) {
            // An ad still unshown when its time is up expires.
            adPlayer.scope.launch {
                delay(response.ttlMs)
                adObject.state.compareAndSet(AdState.LOADED, AdState.EXPIRED)
            }
        }
        Utilities.runOnUiThread { listener.onAdLoaded(adObject) }
    }

    private fun post(request: AdRequest, timeoutMs: Long): AdResponse {
        val baseUrl = System.getProperty(GATEWAY_URL_SETTING)
            ?: throw IllegalStateException("No ad gateway set in $GATEWAY_URL_SETTING")
        val connection = URL("$baseUrl/v1/ad").openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = timeoutMs.toInt()
            connection.readTimeout = timeoutMs.toInt()
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-protobuf")
            connection.outputStream.use { it.write(request.toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("gateway answered ${connection.responseCode}")
            }
            return connection.inputStream.use { AdResponse.parseFrom(it.readBytes()) }
        } finally {
            connection.disconnect()
        }
    }

    private fun fail(listener: AdLoadListener, code: PublicErrorCode, message: String) {
        Utilities.runOnUiThread { listener.onAdLoadFail(UnityAdsError(code.number, message)) }
    }

    companion object {
        const val GATEWAY_URL_SETTING = "unityads.gateway.url"
        const val LOAD_TIMEOUT_SETTING = "unityads.load.timeout.ms"

        private val instance = UnityAdsImplementation()

        /** Loaded ads by object id, the text form of the opportunity id. */
        @JvmStatic
        val adObjects = ConcurrentHashMap<String, AdObject>()

        @JvmStatic
        fun getInstance(): Any = instance
    }
}
