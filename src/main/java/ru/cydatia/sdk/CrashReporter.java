/*
 * Uncaught exceptions are only passed to SdkUtils.logError with a fixed tag.
 */
package ru.cydatia.sdk;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        SdkUtils.logError("UncaughtException", e);
    }
}
