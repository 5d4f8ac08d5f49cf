package ru.fp.sdk.corext;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class WorkerThreadHolder {
    public static final HandlerThread workerThread;
    public static final Lazy threadLazy;

    static {
        // The thread name is collected from the byte array, skipping ahead by the listed counts in turn.
        byte[] encoded = {83, -34, -124, -97, 69, 109, -96, 24, -64, 78, 123, -69, 83, 94, 88, 79, -66, -13, 82, -34, -103, 5};
        // Six counts summing to 16, added one per step; the loop bound of 22 equals the length of
        // encoded.
        List indices = CollectionsKt.listOf(3, 4, 2, 2, 2, 3);
        ArrayList decoded = new ArrayList();
        int i = 0;
        int offset = 0;
        while (i < 22) {
            i = com.fasterxml.jackson.core.b.e(encoded[i], decoded, i, 1);
            if (offset < indices.size()) {
                i += ((Number) indices.get(offset)).intValue();
                offset++;
            }
        }
        // The thread name is the UTF-8 decoding of the collected bytes.
        String name = new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
        HandlerThread tmp = new HandlerThread(name);
        // The thread is started before it is published in workerThread, so every reader sees a
        // thread that has already been started.
        tmp.start();
        workerThread = tmp;
        // Assigned after workerThread; HandlerFactory.INSTANCE runs only on the first access to
        // threadLazy, under Kotlin's default synchronized lazy mode.
        threadLazy = LazyKt.lazy(HandlerFactory.INSTANCE);
    }
}
