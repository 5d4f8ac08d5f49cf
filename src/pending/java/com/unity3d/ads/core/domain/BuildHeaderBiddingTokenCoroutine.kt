/*
 * Builds one header bidding token protobuf from session state, device details, privacy data, the
 * optional token configuration and test data, and labels which kind of token it is. The shared
 * token counter is bumped first, and the privacy and device-info lookups start running at the same
 * time. The builder is then filled step by step, and the code waits for those lookups and for the
 * session token, which has a time limit. If signals came back, the token carries the session token
 * and full static device info; if not, it carries initialization data or a limited session token
 * with masked static info. The result type follows from which of these fields ended up set.
 */
package com.unity3d.ads.core.domain

import com.facebook.appevents.iap.h
import com.google.protobuf.ByteString
import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.UnityAds
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.manager.AndroidOfferwallManager
import com.unity3d.ads.core.data.model.HeaderBiddingTokenResult
import com.unity3d.ads.core.data.model.HeaderBiddingTokenType
import com.unity3d.ads.core.data.model.SessionTokenWait
import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.AndroidTcfRepository
import com.unity3d.ads.core.domain.coherence.AndroidCoherenceLibraryManager
import com.unity3d.ads.core.log.UnityLogger
import com.unity3d.services.core.properties.lazyFromContext
import quasavel.v1.BannerSizeKt
import quasavel.v1.HeaderBiddingToken
import quasavel.v1.HeaderBiddingTokenKt
import quasavel.v1.TestData
import quasavel.v1.TestDataKt
import quasavel.v1.TokenCountersKt
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.time.TimeSource

/**
 * Builds a header bidding token for [AndroidBuildHeaderBiddingToken] within the given scope.
 */
class BuildHeaderBiddingTokenCoroutine(
    private val token: AndroidBuildHeaderBiddingToken,
    private val configuration: TokenConfiguration?,
    private val tokenNumber: Int
) {
    /**
     * The caller's scope owns the privacy and extended-device lookups, so cancelling it cancels
     * them; the masked-device lookup runs in another scope and is cancelled separately.
     */
    suspend operator fun invoke(scope: CoroutineScope): HeaderBiddingTokenResult {
        // This mark is passed to awaitSessionToken, so the timeout counts from when building
        // starts, not from when the wait begins.
        val startTimestamp = TimeSource.Monotonic.markNow()

        val sessionRepo = token.sessionRepository as AndroidSessionRepository
        // The timeout depends on the mediation info; when there is no configuration, null is
        // passed in.
        val timeout =
            (token.commonGetTokenTimeout as CommonGetTokenTimeout).invoke(
                configuration?.mediationInfo
            ).timeout

        val counters = sessionRepo.tokenCounters
        // The snapshot is taken before the increment, so the token reports the counts from before
        // itself: with tokenCount 4 stored, this token reports 4 and the state becomes 5.
        val currentCounters = counters.value
        counters.update {
            val tokenCount = it.tokenCount + 1
            it.copy(tokenCount = tokenCount)
        }

        // Warms the non-init signals only once
        val warmNonInitSignals = token.warmNonInitSignals as AndroidWarmNonInitSignals
        // compareAndSet lets only the first caller start warmUp; every later token skips it. The
        // warm-up runs in its own scope, so this token never waits for it.
        if (warmNonInitSignals.started.compareAndSet(false, true)) {
            warmNonInitSignals.scope.launch {
                warmNonInitSignals.warmUp()
            }
        }

        // These lookups start now and are awaited only after the builder is filled, so they run
        // while the other fields are set.
        val deferredPrivacy = scope.async {
            (token.getWebViewPrivacy as AndroidGetWebViewPrivacy).invoke()
        }
        val deferredExtendedStaticDevice = scope.async {
            (token.getExtendedStaticDeviceInfo as AndroidGetExtendedStaticDeviceInfo).invoke()
        }
        // The backgroundScope job is not a child of scope, which is why the completion hook below
        // must cancel it.
        val deferredMaskedStaticDevice = token.backgroundScope.async {
            (token.getMaskedStaticDeviceInfo as AndroidGetMaskedStaticDeviceInfo).invoke()
        }

        scope.coroutineContext.job.invokeOnCompletion {
            deferredMaskedStaticDevice.cancel()
        }

        // Stays STORED unless awaitSessionToken returns another result.
        var sessionTokenResult = SessionTokenWait.STORED
        val bidTokenBase = HeaderBiddingTokenKt.Dsl._create(HeaderBiddingToken.newBuilder())
        // Generate a random token id
        val uuid = UUID.randomUUID()
        val tokenIdBytes = h.A(uuid)
        bidTokenBase.tokenId = tokenIdBytes

        bidTokenBase.tokenNumber = tokenNumber
        bidTokenBase.timestamps =
            (token.sharedDataTimestamps as AndroidGetSharedDataTimestamps).invoke()

        // Configuration fields are copied only when a configuration is given, and each optional
        // field only when it is non-null.
        configuration?.let { config ->
            bidTokenBase.adFormat = org.jsoup.helper.d.s(config.adFormat)
            with(bidTokenBase) {
                extras.putAll(config.extras)
            }

            config.mediationInfo?.let { mediationInfo ->
                bidTokenBase.mediation =
                    (token.mediationInfoConverter as CommonMediationInfoConverter).invoke(
                        mediationInfo
                    )
            }

            config.placementId?.let { bidTokenBase.placementId = it }
            config.mediationAdUnitId?.let { bidTokenBase.mediationAdUnitId = it }

            // The width and height are copied into a separate BannerSize message.
            config.bannerSize?.let {
                val bannerSizeDsl = BannerSizeKt.Dsl
                    ._create(quasavel.v1.BannerSize.newBuilder())
                bannerSizeDsl.width = it.width
                bannerSizeDsl.height = it.height
                bidTokenBase.bannerSize = bannerSizeDsl._build()
            }
        }

        bidTokenBase.campaignState =
            (token.campaignRepository as AndroidCampaignRepository).getCampaignState()

        (token.tcfRepository as AndroidTcfRepository).getTcfString()?.let {
            bidTokenBase.tcf = ByteString.copyFromUtf8(it)
        }

        // Asks the offerwall adapter over reflection; any failure counts as not connected
        val offerwallAdapterBridge =
            (token.offerwallManager as AndroidOfferwallManager).offerwallAdapterBridge
        // A missing adapter class, a missing method, a thrown exception or a null result all count
        // as false. invoke(null) calls isConnected as a static method.
        val offerwallConnected = runCatching {
            offerwallAdapterBridge.adapterClass.value
                ?.getDeclaredMethod("isConnected")
                ?.invoke(null) as Boolean?
        }.getOrNull() ?: false
        bidTokenBase.offerwallConnected = offerwallConnected

        UnityAds.getUserIdentifier()?.let { userIdentifier ->
            bidTokenBase.customUserId = userIdentifier
        }

        val testDataInfo = token.testDataInfo
        val testDataDsl = TestDataKt.Dsl._create(TestData.newBuilder())
        val manifestReader = testDataInfo.manifestReader
        // Manifest values are read lazily and cached per key; any failure means no value
        val exchangeTestMode: Int? = try {
            val cache = manifestReader.cache
            val cached = cache["ExchangeTestMode"] ?: run {
                val created = lazyFromContext(manifestReader.contextProvider) { context ->
                    manifestReader.readInt(context, "ExchangeTestMode")
                }
                // If another caller stored a lazy value for this key first, putIfAbsent returns it
                // and that one is used, so the manifest is read once per key.
                cache.putIfAbsent("ExchangeTestMode", created) ?: created
            }
            cached.value
        } catch (e: Exception) {
            null
        }
        exchangeTestMode?.let { testDataDsl.exchangeTestMode = it }
        val testData = testDataDsl._build()
        // Test data is attached only when ExchangeTestMode was read, so the token never carries an
        // empty TestData.
        if (testData.hasExchangeTestMode()) {
            bidTokenBase.testData = testData
        }

        val tokenCountersDsl = TokenCountersKt.Dsl
            ._create(quasavel.v1.TokenCounters.newBuilder())
        // The counters come from the snapshot taken before the increment, not from the updated
        // state.
        tokenCountersDsl.tokenCount = currentCounters.tokenCount
        tokenCountersDsl.storedCount = currentCounters.storedCount
        tokenCountersDsl.timeoutCount = currentCounters.timeoutCount
        bidTokenBase.tokenCounters = tokenCountersDsl._build()

        bidTokenBase.webViewPrivacy = deferredPrivacy.await()

        val extendedStaticDeviceInfo = deferredExtendedStaticDevice.await()
        bidTokenBase.extendedStaticDeviceInfo = extendedStaticDeviceInfo

        // This waits for the session token until the timeout runs out, measured from
        // startTimestamp; signals holds what arrived and tokenResult says how the wait ended.
        val (signals, tokenResult) = token.awaitSessionToken(startTimestamp, timeout)
        sessionTokenResult = tokenResult

        // Session counters and dynamic device info are read after the wait, so they reflect the
        // state at that point.
        bidTokenBase.sessionCounters = sessionRepo.sessionCounters.value
        bidTokenBase.dynamicDeviceInfo =
            (token.deviceInfoRepository as AndroidDeviceInfoRepository).getDynamicDeviceInfo()

        // Non-empty signals produce a full token. The masked lookup is no longer needed, so it is
        // cancelled, and the static info comes from the cached value or, if there is none, from
        // the lazy one.
        if (signals.isNotEmpty()) {
            bidTokenBase.sessionToken = sessionRepo.getSessionToken()
            deferredMaskedStaticDevice.cancel()
            val staticDataSource =
                (token.deviceInfoRepository as AndroidDeviceInfoRepository).staticDeviceInfoDataSource as AndroidStaticDeviceInfoDataSource
            bidTokenBase.staticDeviceInfo = staticDataSource.cachedStaticDeviceInfo
                ?: staticDataSource.lazyStaticDeviceInfo.value
        } else {
            val sessionId = sessionRepo.getSessionId()
            // A null or empty session id gives a limited session token; otherwise initialization
            // data is used. Both paths take the masked static device info.
            if (sessionId == null || sessionId.length <= 0) {
                bidTokenBase.limitedSessionToken =
                    (token.getLimitedSessionToken as AndroidGetLimitedSessionToken).invoke()
            } else {
                bidTokenBase.initializationData =
                    (token.getInitializationData as AndroidGetInitializationData).invoke()
            }
            bidTokenBase.staticDeviceInfo = deferredMaskedStaticDevice.await()
        }

        val privacy = sessionRepo.getNativeConfiguration().featureFlags
        // When coherenceLibraryEnabled is set, the library bytes are attached only if
        // getLibraryBytes(1) returns a non-null value.
        if (privacy.coherenceLibraryEnabled) {
            (token.coherence as AndroidCoherenceLibraryManager).getLibraryBytes(1)?.let { wasm ->
                bidTokenBase.coherenceLibrary = ByteString.u(0, wasm.size, wasm)
            }
        }

        if (privacy.coherenceWasmEnabled) {
            val coherence = token.coherence as AndroidCoherenceLibraryManager
            // The library reference is read while holding coherence.lock; execute runs outside the
            // lock.
            val lib = synchronized(coherence.lock) { coherence.library }
            // With no library, an empty fingerprint is attached. If execution throws, the error is
            // logged, the result is null and the fingerprint field stays unset.
            val fingerprint: ByteArray? = if (lib == null) {
                byteArrayOf()
            } else {
                try {
                    val executionStart = TimeSource.Monotonic.markNow()
                    val result = lib.execute(byteArrayOf())
                    io.ktor.util.pipeline.c.t(
                        coherence.sendDiagnosticEvent,
                        "native_coherence_execute_wasm_time",
                        com.facebook.appevents.ml.c.o(executionStart),
                        null,
                        null,
                        null,
                        null,
                        null,
                        252
                    )
                    result
                } catch (t: Throwable) {
                    (coherence.logger as UnityLogger).error("CoherenceLibrary WASM execution failed", t)
                    null
                }
            }
            fingerprint?.let { bidTokenBase.coherenceFingerprint = ByteString.u(0, it.size, it) }
        }

        val finalBidToken = bidTokenBase._build()
        // Initialization data is checked before the limited session token; in practice the else
        // branch above sets at most one of them, and a full token sets neither.
        val type = when {
            finalBidToken.hasInitializationData() -> HeaderBiddingTokenType.INIT
            finalBidToken.hasLimitedSessionToken() -> HeaderBiddingTokenType.LIMITED
            else -> HeaderBiddingTokenType.FULL
        }
        return HeaderBiddingTokenResult(finalBidToken, type, sessionTokenResult)
    }
}
