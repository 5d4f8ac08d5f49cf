/*
 * Holds the immutable state of the confirmation-help screen, namely a session type and whether its
 * action is shown. Equality and hashing cover both fields, so states with the same values compare
 * and hash alike.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpEvents;
import ru.evtatia.sdk.two_fa.domain.SessionType;

public final class ConfirmationHelpContent implements ConfirmationHelpModel, ConfirmationHelpEvents, ConfirmationHelpState {
    public final SessionType sessionType;
    public final boolean actionVisible;

    public ConfirmationHelpContent(SessionType sessionType, boolean actionVisible) {
        // A null session type throws here, so hashCode can dereference it without a check.
        Intrinsics.checkNotNullParameter(sessionType, "sessionType");
        this.sessionType = sessionType;
        this.actionVisible = actionVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationHelpContent)) {
            return false;
        }
        ConfirmationHelpContent that = (ConfirmationHelpContent) other;
        // The session types are compared with !=, which is enough for enum constants because each
        // constant has a single instance.
        if (this.sessionType != that.sessionType || this.actionVisible != that.actionVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The session type's hash is multiplied by 31, then Boolean.hashCode adds 1231 for true or
        // 1237 for false.
        int result = this.sessionType.hashCode() * 31;
        return Boolean.hashCode(this.actionVisible) + result;
    }

    @Override
    public final String toString() {
        return "Content(sessionType=" + this.sessionType + ", isActionVisible=" + this.actionVisible + ")";
    }
}
