package app.spay;

import android.content.Context;

public final class ImageLoaderHolder {
    /**
     * Pairs a Context with the loader from SdkComponent.createCoilHolder.
     */
    public final Context context;
    public final coil.g imageLoader;

    public ImageLoaderHolder(Context context, coil.g imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }
}
