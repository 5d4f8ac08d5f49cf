package app.spay;

/** The module that the payment API's factory ({@link ServiceFactory}) is built with; it holds nothing that the factory reads. */
public final class ServiceModule {
}
