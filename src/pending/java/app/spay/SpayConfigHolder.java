/*
 * Builds one clickstream HTTP client at construction from the OkHttp client of the given holder.
 */
package app.spay;

public final class SpayConfigHolder {
    public final ClickstreamHttpClient clickstreamClient;

    public SpayConfigHolder(OkHttpHolder okHttpHolder) {
        this.clickstreamClient = new ClickstreamHttpClient(okHttpHolder.client);
    }
}
