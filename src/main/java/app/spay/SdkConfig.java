package app.spay;

/**
 * Empty configuration class; SdkComponent receives one and passes it to the HTTP client provider.
 */
public final class SdkConfig {
}
