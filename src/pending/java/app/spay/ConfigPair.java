/*
 * Immutable pair holding an HTTP client configurator and a token provider together.
 */
package app.spay;

public final class ConfigPair {
    public final HttpClientConfigurator settings;
    public final TokenProvider session;

    public ConfigPair(HttpClientConfigurator settings, TokenProvider session) {
        this.settings = settings;
        this.session = session;
    }
}
