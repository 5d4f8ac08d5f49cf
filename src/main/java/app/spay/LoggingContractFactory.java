package app.spay;

import dagger.internal.c;

/** Gives the SDK's {@link LoggingContract}. */
public final class LoggingContractFactory implements c {
    @Override
    public final Object get() {
        return new LoggingContract();
    }
}
