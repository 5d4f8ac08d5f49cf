/*
 * None of the eight fetched values is null-checked, so a null from any provider reaches the
 * UserProfileViewModel constructor unchanged. Casts are unchecked until runtime, so a provider of
 * the wrong type fails with ClassCastException at its own fetch line.
 */
package app.spay;

import dagger.internal.c;

/**
 * Dagger factory that creates a new UserProfileViewModel on every get(), fetching dependencies in
 * constructor order. Its summary combiner is the revoke use case (DispatchedEventHandler), which the
 * first commit's AppComponent line builds by BindingUseCaseFactory (DispatchedEventHandlerFactory).
 */
public final class UserProfileViewModelFactory implements c {

    /**
     * Held as the concrete factory and called directly, so every view model gets its own
     * EventLogger and CardHolder.
     */
    public final EventLoggerFactory eventLoggerFactory;
    public final javax.inject.a storeProvider;
    public final javax.inject.a navigatorProvider;
    public final javax.inject.a sessionMarkerProvider;
    public final javax.inject.a tokenProvider;
    /**
     * Concrete factory type; its get() result is cast to DispatchedEventHandler below.
     */
    public final DispatchedEventHandlerFactory summaryCombinerFactory;
    public final javax.inject.a paymentSessionProvider;
    public final javax.inject.a continuationTargetProvider;

    /**
     * Six parameters share the raw javax.inject.a type, so the compiler cannot catch a swapped
     * pair; callers must keep this order.
     */
    public UserProfileViewModelFactory(EventLoggerFactory eventLoggerFactory, javax.inject.a storeProvider, javax.inject.a navigatorProvider, javax.inject.a sessionMarkerProvider, javax.inject.a tokenProvider, DispatchedEventHandlerFactory summaryCombinerFactory, javax.inject.a paymentSessionProvider, javax.inject.a continuationTargetProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.tokenProvider = tokenProvider;
        this.summaryCombinerFactory = summaryCombinerFactory;
        this.paymentSessionProvider = paymentSessionProvider;
        this.continuationTargetProvider = continuationTargetProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in constructor order, with the logger built first, before any other
        // provider is read.
        EventLogger eventLogger = (EventLogger) this.eventLoggerFactory.get();
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        Navigator2 navigator2 = (Navigator2) this.navigatorProvider.get();
        SessionMarker sessionMarker = (SessionMarker) this.sessionMarkerProvider.get();
        TokenMarker tokenMarker = (TokenMarker) this.tokenProvider.get();
        DispatchedEventHandler summaryCombiner = (DispatchedEventHandler) this.summaryCombinerFactory.get();
        PaymentSession paymentSession = (PaymentSession) this.paymentSessionProvider.get();
        ContinuationTarget continuationTarget = (ContinuationTarget) this.continuationTargetProvider.get();
        // The argument order must match the UserProfileViewModel constructor. Since several locals
        // are cast from the same provider type, check positions carefully when editing.
        return new UserProfileViewModel(eventLogger, spayStore, navigator2, sessionMarker, tokenMarker, summaryCombiner, paymentSession, continuationTarget);
    }

}
