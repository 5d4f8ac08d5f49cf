package app.spay;

import android.content.Context;

import coil.ComponentRegistry;
import coil.ImageLoader$Builder;
import coil.decode.SvgDecoder;

import dagger.internal.c;

import java.util.Collection;

import javax.inject.Provider;

import kotlin.LazyKt;

import okhttp3.OkHttpClient;

public final class SpayImageLoaderFactory implements c {
    public final c contextProvider;
    public final Provider clientProvider;

    public SpayImageLoaderFactory(c contextProvider, Provider clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Builds a new image loader on every call, with the client taken from clientProvider.
     */
    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.get();
        OkHttpClient client = (OkHttpClient) this.clientProvider.get();
        ImageLoader$Builder builder = new ImageLoader$Builder(context);
        // lazy delays running ImageFetchInput until its value is first requested.
        builder.e = LazyKt.lazy(new ImageFetchInput(client));
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        // Registers SVG decoding, so vector images can load through this loader.
        SvgDecoder.Factory factory = new SvgDecoder.Factory(false, 1, null);
        ((Collection) registryBuilder.e).add(factory);
        builder.g = registryBuilder.c();
        return builder.a();
    }
}
