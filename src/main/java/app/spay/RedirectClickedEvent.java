package app.spay;

/**
 * Event carrying one boolean, wasRedirect, with equality and hashing based only on that flag.
 */
public final class RedirectClickedEvent extends BaseEvent {

    public final boolean wasRedirect;

    public RedirectClickedEvent(boolean wasRedirect) {
        this.wasRedirect = wasRedirect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RedirectClickedEvent && this.wasRedirect == ((RedirectClickedEvent) obj).wasRedirect;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so equal events always hash alike.
        boolean z = this.wasRedirect;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The text reports the name OnRedirectBtnClickedEvent rather than the class name.
        return ads_mobile_sdk.n.o("OnRedirectBtnClickedEvent(wasRedirect=", ")", this.wasRedirect);
    }
}
