package app.spay;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory that creates a new Retrofit instance on each get. It uses the injected
 * OkHttpClient, the base URL from PayUtils, and a Gson converter for bodies.
 */
public final class RetrofitFactory implements Factory {
    public final Provider okHttpProvider;

    public RetrofitFactory(Provider okHttpProvider) {
        this.okHttpProvider = okHttpProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        OkHttpClient okHttpClient = (OkHttpClient) okHttpProvider.get();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit's baseUrl throws IllegalArgumentException for a malformed URL or one whose path
        // does not end in a slash.
        builder.baseUrl(PayUtils.INSTANCE.getBaseUrl());
        builder.client(okHttpClient);
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }
}
