/*
 * Holds a service, a navigator and an event logger; the constructor throws NullPointerException if
 * any of its four arguments is null, the SessionMarker included.
 */
package app.spay;

import java.util.Objects;

public final class ServiceHolder {
    public final SpayService service;
    public final Navigator2 navigator;
    public final EventLogger eventLogger;

    public ServiceHolder(SpayService spayService, SessionMarker sessionMarker, Navigator2 navigator2, EventLogger eventLogger) {
        Objects.requireNonNull(spayService);
        Objects.requireNonNull(sessionMarker);
        Objects.requireNonNull(navigator2);
        Objects.requireNonNull(eventLogger);
        this.service = spayService;
        this.navigator = navigator2;
        this.eventLogger = eventLogger;
    }
}
