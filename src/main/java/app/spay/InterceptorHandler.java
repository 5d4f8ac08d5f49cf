package app.spay;

/** The third input of the gateway client's builder ({@link AuthInterceptorFactory}), which {@link InterceptorHandlerFactory} gives; no file calls a member of it. */
public final class InterceptorHandler {
}
