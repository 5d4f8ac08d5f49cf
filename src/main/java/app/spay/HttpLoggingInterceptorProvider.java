/*
 * Supplies the HttpLoggingInterceptor held by the SDK component, reading
 * loggingInterceptorProvider again on each get().
 */
package app.spay;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorProvider implements javax.inject.a {

    public final AppInjector component;

    public HttpLoggingInterceptorProvider(AppInjector componentSource) {
        this.component = componentSource;
    }

    @Override
    public final Object get() {
        // Assumes the injector is an SdkComponent; any other AppInjector throws
        // ClassCastException.
        HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) ((SdkComponent) this.component).loggingInterceptorProvider.get();
        if (interceptor != null) {
            return interceptor;
        }
        io.ktor.utils.io.core.a.s("Cannot return null from a non-@Nullable component method");
        return null;
    }
}
