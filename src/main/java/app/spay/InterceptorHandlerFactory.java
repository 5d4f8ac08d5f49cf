package app.spay;

import dagger.internal.c;

/**
 * Dagger factory that returns a new InterceptorHandler on every get call.
 */
public final class InterceptorHandlerFactory implements c {
    @Override
    public final Object get() {
        return new InterceptorHandler();
    }
}
