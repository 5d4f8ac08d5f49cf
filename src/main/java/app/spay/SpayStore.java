package app.spay;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The wallet's store: the payment's data, which the screens read.
 */
public interface SpayStore {
    MutableStateFlow<String> getPaymentDataFlow();

    /** The one-time code's request as last asked; the code screen checks the code and asks again by it. */
    CreateOtpSdkUseCaseParams getCodeRequest();

    void setCodeRequest(CreateOtpSdkUseCaseParams request);

    /** The phone the last code went to, as the gateway gives it; the code screen's title shows it. */
    String getCodeSentTo();

    void setCodeSentTo(String phone);

    /** The buyer's answer to the fraud monitor's review, kept for the payment that follows. */
    spay.sdk.domain.model.FraudMonInfo getFraudInfo();

    void setFraudInfo(spay.sdk.domain.model.FraudMonInfo info);

    /** How the order is paid: the merchant's way, or in parts. */
    MutableStateFlow<spay.sdk.domain.model.PayStrategy> getPayStrategy();

    /** The order screen's data as loaded (cards, plan of parts, bonuses). */
    void setResponse(spay.sdk.domain.model.response.OrderScreenDataResponse response);

    /** The pay-in-parts terms' document the agreement screen shows. */
    String getAgreementUri();

    void setAgreementUri(String uri);

    /** The gateway's answer on opening the session, which the fake bank screen hands back. */
    spay.sdk.domain.model.response.ContentResponse.Success<spay.sdk.domain.model.response.SessionIdResponseBody> getSessionIdResponse();

    void setSessionIdResponse(spay.sdk.domain.model.response.ContentResponse.Success<spay.sdk.domain.model.response.SessionIdResponseBody> response);
}
