package app.spay;

import dagger.internal.c;

import retrofit2.Retrofit;

public final class SpayApiServiceFactory implements c {
    public final RetrofitFactory retrofitFactory;

    public SpayApiServiceFactory(RetrofitFactory retrofitFactory) {
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public final Object get() {
        // Asks the supplied Retrofit for a fresh SdkGatewayApi on every call.
        Object service = ((Retrofit) this.retrofitFactory.get()).create(SdkGatewayApi.class);
        // A null service throws NullPointerException here, before the cast.
        service.getClass();
        return (SdkGatewayApi) service;
    }
}
