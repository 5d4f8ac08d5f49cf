package app.spay;

import android.content.Context;

/**
 * Pairs a Context with a Coil image loader so that both travel together as one value.
 */
public final class ImageLoaderHolder {
    public final Context context;
    public final coil.ImageLoader imageLoader;

    public ImageLoaderHolder(Context context, coil.ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }
}
