package app.spay;

import okhttp3.OkHttpClient;

/**
 * Holds one OkHttpClient in a final field set at construction.
 */
public final class OkHttpHolder {

    public final OkHttpClient client;

    public OkHttpHolder(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }
}
