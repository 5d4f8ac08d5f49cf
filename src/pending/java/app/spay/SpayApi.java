package app.spay;

import kotlin.coroutines.Continuation;

import spay.sdk.domain.model.request.BindingSessionIdRequestBody;
import spay.sdk.domain.model.request.BindingV3SessionIdRequestBody;
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody;
import spay.sdk.domain.model.request.ConfirmOtpRequestBody;
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.ListOfCardsRequestBody;
import spay.sdk.domain.model.request.PayBindingRequestBody;
import spay.sdk.domain.model.request.PayOnlineRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenRequestBody;
import spay.sdk.domain.model.request.SdkAuthRequestBody;
import spay.sdk.domain.model.request.SessionIdRequestBody;
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody;

/**
 * Each method follows the Kotlin suspend convention: the trailing Continuation receives the
 * result, and the returned Object is either that result or the coroutine-suspended marker.
 */
public interface SpayApi {
    Object getSessionByPhone(String phoneNumber, Continuation continuation);

    Object getConfig(Continuation continuation);

    Object requestBnplPlan(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, Continuation continuation);

    Object createBindingV3Session(BindingV3SessionIdRequestBody bindingV3SessionIdRequestBody, Continuation continuation);

    Object getCardList(ListOfCardsRequestBody listOfCardsRequestBody, Continuation continuation);

    Object confirmBindingOtp(ConfirmBindingOtpRequestBody confirmBindingOtpRequestBody, Continuation continuation);

    /**
     * Takes the same body type as requestBnplPlan, so one built body fits either call.
     */
    Object getBnplPlan(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, Continuation continuation);

    Object createPaymentOrder(PaymentOrderRequestBody paymentOrderRequestBody, Continuation continuation);

    Object getPaymentToken(PaymentTokenRequestBody paymentTokenRequestBody, Continuation continuation);

    Object confirmOtp(ConfirmOtpRequestBody confirmOtpRequestBody, Continuation continuation);

    /**
     * Takes the same body type as getCardList.
     */
    Object getCardsForWallet(ListOfCardsRequestBody listOfCardsRequestBody, Continuation continuation);

    /**
     * The session id is passed separately from the request body.
     */
    Object authorizeSdk(String sessionId, SdkAuthRequestBody sdkAuthRequestBody, Continuation continuation);

    Object createOtp(CreateOtpSdkRequestBody createOtpSdkRequestBody, Continuation continuation);

    Object getSessionState(SessionIdRequestBody sessionIdRequestBody, Continuation continuation);

    Object createBindingOtp(CreateBindingOtpRequestBody createBindingOtpRequestBody, Continuation continuation);

    Object getBindingSession(BindingSessionIdRequestBody bindingSessionIdRequestBody, Continuation continuation);

    Object payWithBinding(PayBindingRequestBody payBindingRequestBody, Continuation continuation);

    Object payOnline(PayOnlineRequestBody payOnlineRequestBody, Continuation continuation);

    /**
     * Takes the same body type as payWithBinding.
     */
    Object verifyBindingPayment(PayBindingRequestBody payBindingRequestBody, Continuation continuation);

    Object getSpasiboBonuses(SpasiboBonusesRequestBody spasiboBonusesRequestBody, Continuation continuation);

    /**
     * Unlike every other method here, this takes a QContinuation rather than a Continuation.
     */
    Object payWithTokenCallback(PaymentTokenRequestBody paymentTokenRequestBody, QContinuation qContinuation);
}
