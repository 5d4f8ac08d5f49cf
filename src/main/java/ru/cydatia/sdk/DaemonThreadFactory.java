/*
 * Creates daemon threads, so executors using this factory do not keep the process's JVM alive.
 */
package ru.cydatia.sdk;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    }
}
