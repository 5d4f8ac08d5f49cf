package app.spay;

/**
 * Empty module class; SdkComponent takes an instance and hands it to ScopeFactory.
 */
public final class SdkModule {
}
