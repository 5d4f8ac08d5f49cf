/*
 * Packs three diagnostic-event functions into one Function1, chosen by mode. Mode 0 replaces a
 * null event with a custom null_diagnostic_event built by the repository's factory. Mode 1 keeps
 * an event only if the allow list is empty or contains its type. Any other mode keeps an event
 * only if its type is not in the block list.
 */
package com.unity3d.ads.core.data.repository;

import quasavel.v1.DiagnosticEvent;
import quasavel.v1.DiagnosticEventType;

import kotlin.jvm.functions.Function1;

public final class DiagnosticEventFilter implements Function1 {
    public final int mode;
    public final AndroidDiagnosticEventRepository repository;

    public DiagnosticEventFilter(AndroidDiagnosticEventRepository repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        AndroidDiagnosticEventRepository androidDiagnosticEventRepository = this.repository;
        DiagnosticEvent event = (DiagnosticEvent) obj;
        switch (mode) {
            case 0:
                // The replacement event lets downstream steps that read the event type receive a
                // non-null event.
                if (event == null) {
                    return androidDiagnosticEventRepository.eventFactory.create(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM, "null_diagnostic_event", null, null, null, null, null, null, null, null, null);
                }
                return event;
            case 1:
                // An empty allow list lets every type through. With an allow list of {A}, an event
                // of type B returns FALSE and one of type A returns TRUE.
                if (!androidDiagnosticEventRepository.allowedEventTypes.isEmpty()) {
                    if (!androidDiagnosticEventRepository.allowedEventTypes.contains(event.getEventType())) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            default:
                // This branch reads the event type without a null check, so the event must not be
                // null; an empty block list keeps every event.
                return Boolean.valueOf(!androidDiagnosticEventRepository.blockedEventTypes.contains(event.getEventType()));
        }
    }
}
