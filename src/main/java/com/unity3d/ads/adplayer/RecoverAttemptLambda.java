/*
 * Holds session, focus, orientation and diagnostic-event collaborators as public final fields for
 * other code to read; the class keeps no mutable state and defines no methods beyond its
 * constructor.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.data.repository.FocusRepository;
import com.unity3d.ads.core.data.repository.OrientationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.services.core.properties.ApplicationContextProvider;

/**
 * The only CleanupLambda implementation shown, and it adds nothing to that empty interface beyond
 * its four fields.
 */
public final class RecoverAttemptLambda implements CleanupLambda {
    public final SessionRepository sessionRepository;
    public final FocusRepository focusRepository;
    public final SendDiagnosticEvent sendDiagnosticEvent;
    public final OrientationRepository orientationRepository;

    public RecoverAttemptLambda(SessionRepository sessionRepository, ApplicationContextProvider applicationContextProvider,
            FocusRepository focusRepository, SendDiagnosticEvent sendDiagnosticEvent,
            OrientationRepository orientationRepository) {
        this.sessionRepository = sessionRepository;
        this.focusRepository = focusRepository;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
        this.orientationRepository = orientationRepository;
    }
}
