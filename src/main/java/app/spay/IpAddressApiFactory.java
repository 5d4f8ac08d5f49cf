/*
 * Builds a new IpAddressApi on each get(). It combines the API service, an injected EntityMapper,
 * the SpayStore and an EventLogger from its factory with three locally created error mappers.
 */
package app.spay;

import dagger.internal.c;

public final class IpAddressApiFactory implements c {

    public final javax.inject.Provider apiServiceProvider;
    public final ScopedFactory errorMapperProvider;
    public final javax.inject.a storeProvider;
    public final EventLoggerFactory eventLoggerFactory;

    public IpAddressApiFactory(javax.inject.Provider apiServiceProvider, ScopedFactory errorMapperProvider, javax.inject.a storeProvider, EventLoggerFactory eventLoggerFactory) {
        this.apiServiceProvider = apiServiceProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.storeProvider = storeProvider;
        this.eventLoggerFactory = eventLoggerFactory;
    }

    @Override
    public final Object get() {
        SpayApi apiService = (SpayApi) this.apiServiceProvider.get();
        // The two ErrorEntityMapper2 instances go to different constructor positions; the class
        // has no fields, so both map identically.
        ErrorEntityMapper2 errorEntityMapper2 = new ErrorEntityMapper2();
        EntityMapper errorMapper = (EntityMapper) this.errorMapperProvider.get();
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        ErrorEntityMapper2 errorEntityMapper22 = new ErrorEntityMapper2();
        ErrorEntityMapper errorEntityMapper = new ErrorEntityMapper();
        EventLogger eventLogger = (EventLogger) this.eventLoggerFactory.get();
        // Only the store is null-checked here. The EventLogger comes from EventLoggerFactory, so
        // each IpAddressApi gets a fresh logger and CardHolder.
        spayStore.getClass();
        return new IpAddressApi(apiService, errorEntityMapper2, eventLogger, errorMapper, spayStore, errorEntityMapper22, errorEntityMapper);
    }

}
