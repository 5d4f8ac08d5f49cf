/*
 * Declares a six-method logging contract over four levels; every method takes two strings, and two
 * also take a throwable and flag.
 */
package ru.fp.sdk.corext;

public interface Logger2 {
    void trace(String msg, String detailMsg);
    void traceWithCause(String msg, String detailMsg, Throwable t, boolean b);
    void info(String msg, String detailMsg);
    void infoWithCause(String msg, String detailMsg, Throwable t, boolean b);
    void warn(String msg, String detailMsg, boolean b);
    void error(String msg, String detailMsg, boolean b);

}
