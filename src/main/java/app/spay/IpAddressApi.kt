package app.spay

import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import spay.sdk.data.dto.response.SPayErrorDto
import spay.sdk.data.dto.response.SessionIdResponseBodyDto
import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SPaySdkConfig
import spay.sdk.domain.model.response.otp.CreateOtpSdkResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The wallet gateway's repository, over the payment-flow [SpayApi]: each call's answer as a [ContentResponse]. A call that throws
 * fails with [ErrorEntityMapper2]'s entity (no internet, timeout...), an error answer with
 * [ErrorEntityMapper]'s (the fraud monitor's verdict, the gateway's code and text). The one-time
 * code answers carry their own error codes and are handed on as they are.
 */
internal class IpAddressApi(
    private val api: SpayApi,
    private val throwableMapper: ErrorEntityMapper2,
    private val eventLogger: EventLogger,
    private val errorMapper: EntityMapper,
    private val store: SpayStore,
    private val responseMapper: ErrorEntityMapper2,
    private val errorEntityMapper: ErrorEntityMapper
) : BindingRepository, PaymentMarker, CardsRepository {

    /** The order's cards for the session, as [CardsRepository]: the card list's call. */
    override suspend fun invoke(config: SourceConfig<ListOfCardsRequestBody>) = getCardList(config.body)

    /** Opens the gateway session for the order; a version the gateway no longer serves is [ErrorEntity.SdkVersionDeprecated]. */
    suspend fun getSessionId(body: SessionIdRequestBody): ContentResponse<SessionIdResponseBodyDto> =
        call({ api.getSessionState(body) }) {
            when (it.errorCode) {
                null -> if (it.sessionId != null) ContentResponse.Success(it) else ContentResponse.Failure(ErrorEntity.Unknown)
                SDK_VERSION_DEPRECATED -> ContentResponse.Failure(ErrorEntity.SdkVersionDeprecated)
                else -> ContentResponse.Failure(ErrorEntity.ApiError(it.errorCode, it.errorMessage ?: ""))
            }
        }

    suspend fun createOtpSdk(body: CreateOtpSdkRequestBody): ContentResponse<CreateOtpSdkResponseBody> =
        call({ api.createOtp(body) }) { ContentResponse.Success(CreateOtpSdkResponseBody(it.mobilePhone, it.errorCode, it.errorMessage)) }

    suspend fun confirmOtp(body: ConfirmOtpRequestBody): ContentResponse<ConfirmOtpResponseBodyDto> =
        call({ api.confirmOtp(body) }) { ContentResponse.Success(it) }

    suspend fun getCardList(body: ListOfCardsRequestBody): ContentResponse<ListOfCardsResponseBody> =
        call({ api.getCardList(body) }) {
            if (it.errorCode == null) ContentResponse.Success(it.toListOfCardsResponseBody())
            else ContentResponse.Failure(ErrorEntity.ApiError(it.errorCode, it.errorMessage ?: ""))
        }

    suspend fun getPaymentPlanBnpl(body: PaymentBnplPlanRequestBody): ContentResponse<PaymentPlanBnplResponseBody> =
        call({ api.getBnplPlan(body) }) {
            if (it.errorCode == null) ContentResponse.Success(it.toPaymentPlanBnplResponseBody())
            else ContentResponse.Failure(ErrorEntity.ApiError(it.errorCode, ""))
        }

    suspend fun payOnline(body: PayOnlineRequestBody): ContentResponse<Unit> =
        call({ api.payOnline(body) }, emptyBody = true) { ContentResponse.Success(Unit) }

    /** The SDK config the gateway serves ([SPaySdkConfigSource]); an error answer fails. */
    suspend fun getSdkConfig(): ContentResponse<SPaySdkConfig> =
        call({ api.getSdkConfig() }) { ContentResponse.Success(it) }

    /** Revokes the session's sign-in token; the token store drops it ([PaymentSession]). */
    suspend fun revokeToken(): ContentResponse<Unit> =
        call({ api.revokeToken() }, emptyBody = true) { ContentResponse.Success(Unit) }

    private suspend fun <D : Any, T> call(
        request: suspend () -> Response<D>,
        emptyBody: Boolean = false,
        map: (D) -> ContentResponse<T>
    ): ContentResponse<T> {
        val response = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ContentResponse.Failure(throwableMapper.map(e))
        }
        val body = response.body()
        if (!response.isSuccessful || (body == null && !emptyBody)) {
            val error = runCatching {
                response.errorBody()?.charStream()?.use { Gson().fromJson(it, SPayErrorDto::class.java) }
            }.getOrNull() ?: SPayErrorDto(response.code().toString(), response.message())
            return ContentResponse.Failure(errorMapper.map(error))
        }
        @Suppress("UNCHECKED_CAST")
        return map(body ?: Unit as D)
    }

    companion object {
        const val SDK_VERSION_DEPRECATED = "SDK_VERSION_DEPRECATED"
    }
}
