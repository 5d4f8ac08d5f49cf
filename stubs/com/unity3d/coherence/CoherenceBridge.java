package com.unity3d.coherence;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the coherence native library (outside code, loaded by the real bridge). Each
 * init opens a session with its own handle; platform events are kept per session, and the common
 * attributes are the session's version, source and event count as "key=value;" text.
 */
public final class CoherenceBridge {
    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, Session> sessions = new ConcurrentHashMap<>();

    private static final class Session {
        final Coherence source;
        final String version;
        final int sourceId;
        final List<String> events = new ArrayList<>();

        Session(Coherence source, String version, int sourceId) {
            this.source = source;
            this.version = version;
            this.sourceId = sourceId;
        }
    }

    private CoherenceBridge() {
    }

    public static long init(Coherence source, Context context, String version, int sourceId) {
        long handle = handles.incrementAndGet();
        sessions.put(handle, new Session(source, version, sourceId));
        return handle;
    }

    public static Coherence source(long handle) {
        return sessions.get(handle).source;
    }

    public static void postPlatformEvent(long handle, int eventType, int flags, String componentName) {
        Session session = sessions.get(handle);
        synchronized (session.events) {
            session.events.add(String.format("0x%02x/0x%02x/%s", eventType, flags, componentName));
        }
    }

    /** The events posted to a session, in order, as "type/flags/component". */
    public static List<String> events(long handle) {
        Session session = sessions.get(handle);
        synchronized (session.events) {
            return new ArrayList<>(session.events);
        }
    }

    /**
     * The native library's reflection check. The stand-in has no such check: it throws, and
     * ReflectionGuard then denies, as it does for any failure of the check.
     */
    public static boolean reflectionDenied(Class<?> ownerType, String memberName) {
        throw new UnsupportedOperationException("no native reflection check in the stand-in");
    }

    public static byte[] getCommonAttributes(long handle, int kind, int exclude) {
        Session session = sessions.get(handle);
        StringBuilder out = new StringBuilder();
        if ((exclude & 1) == 0) out.append("version=").append(session.version).append(';');
        if ((exclude & 2) == 0) out.append("source=").append(session.sourceId).append(';');
        if ((exclude & 4) == 0) out.append("events=").append(events(handle).size()).append(';');
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }
}
