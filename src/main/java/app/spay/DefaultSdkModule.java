/*
 * Shared singleton BaseSdkModule subclass with no added fields or methods.
 */
package app.spay;

public final class DefaultSdkModule extends BaseSdkModule {
    public static final DefaultSdkModule INSTANCE = new DefaultSdkModule();
}
