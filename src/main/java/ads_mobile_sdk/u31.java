package ads_mobile_sdk;

import dagger.internal.Provider;

import kotlin.ExceptionsKt;

/**
 * The program's glue under this name: hands a factory of its dependency graphs on as a dagger
 * Provider, and gives a throwable's stack trace as text.
 */
public final class u31 {
    private u31() {
    }

    public static <T> Provider<T> g(Provider<T> provider) {
        return provider;
    }

    public static String p(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
