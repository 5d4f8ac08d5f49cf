package ru.evtatia.sdk.auth.finishing.failure;

import ads_mobile_sdk.n;

/**
 * Content state for the failure screen. Equality and hash depend only on showSupportButton, so two
 * states with the same flag are interchangeable.
 */
public final class FailureContentState extends FailureState {

    public final boolean showSupportButton;

    public FailureContentState(boolean showSupportButton) {
        this.showSupportButton = showSupportButton;
    }

    @Override
    public final String toString() {
        return n.o("Content(showSupportButton=", ")", showSupportButton);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailureContentState)) return false;

        FailureContentState content = (FailureContentState) o;
        if (Boolean.compare(this.showSupportButton, content.showSupportButton) != 0)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showSupportButton);
    }
}
