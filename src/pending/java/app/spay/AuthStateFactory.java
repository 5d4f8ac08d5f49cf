/*
 * Builds a new AuthState on each get() from six provided dependencies plus a freshly created
 * AuthResultParser.
 */
package app.spay;

import dagger.internal.c;

public final class AuthStateFactory implements c {

    public final javax.inject.a storeProvider;
    public final EventLoggerFactory eventLoggerFactory;
    public final javax.inject.a payloadProvider;
    public final javax.inject.a tokenProvider;
    public final javax.inject.a navigatorProvider;
    public final javax.inject.a continuationTargetProvider;
    public final AuthResultParserFactory parserFactory;

    /**
     * Five parameters share the javax.inject.a type, so a swapped pair still compiles; callers
     * must keep this order.
     */
    public AuthStateFactory(javax.inject.a storeProvider, EventLoggerFactory eventLoggerFactory, javax.inject.a payloadProvider, javax.inject.a tokenProvider, javax.inject.a navigatorProvider, javax.inject.a continuationTargetProvider, AuthResultParserFactory parserFactory) {
        this.storeProvider = storeProvider;
        this.eventLoggerFactory = eventLoggerFactory;
        this.payloadProvider = payloadProvider;
        this.tokenProvider = tokenProvider;
        this.navigatorProvider = navigatorProvider;
        this.continuationTargetProvider = continuationTargetProvider;
        this.parserFactory = parserFactory;
    }

    @Override
    public final Object get() {
        // No fetched value is null-checked here, so any null passes straight into AuthState's
        // constructor. A provider of the wrong type fails at its cast.
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        // Built through EventLoggerFactory directly, so each AuthState gets its own EventLogger
        // and CardHolder.
        EventLogger eventLogger = (EventLogger) this.eventLoggerFactory.get();
        PayloadHolder payloadHolder = (PayloadHolder) this.payloadProvider.get();
        TokenMarker tokenMarker = (TokenMarker) this.tokenProvider.get();
        Navigator2 navigator2 = (Navigator2) this.navigatorProvider.get();
        ContinuationTarget continuationTarget = (ContinuationTarget) this.continuationTargetProvider.get();
        ParserModule parserModule = parserFactory.holder;
        // A new parser is created per get(), so no two AuthState instances share an
        // AuthResultParser.
        AuthResultParser authResultParser = new AuthResultParser();
        return new AuthState(spayStore, eventLogger, payloadHolder, tokenMarker, navigator2, continuationTarget, authResultParser);
    }

}
