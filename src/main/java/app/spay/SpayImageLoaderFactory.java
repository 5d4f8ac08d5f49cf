/*
 * Builds a new image loader on each get call from the injected context and HTTP client. All of the
 * loader's network image requests go through that client.
 */
package app.spay;

import android.content.Context;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.SvgDecoder;

import dagger.internal.c;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SpayImageLoaderFactory implements c {
    public final c contextProvider;
    public final Provider clientProvider;

    public SpayImageLoaderFactory(c contextProvider, Provider clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.get();
        OkHttpClient client = (OkHttpClient) this.clientProvider.get();
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        builder.okHttpClient(client);
        // An SVG decoder is registered in the component registry. Without it the loader would
        // handle only the formats it decodes by default, and SVG images would fail to decode.
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        SvgDecoder.Factory factory = new SvgDecoder.Factory();
        registryBuilder.add(factory);
        builder.components(registryBuilder.build());
        return builder.build();
    }
}
