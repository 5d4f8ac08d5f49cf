/*
 * Immutable value holding one progress flag. Equality, hash code and text form all derive from
 * that flag alone, so two instances with the same flag are equal.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;


public final class Content {
    public final boolean isProgress;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(other instanceof Content)) {
            return false;
        }
        Content otherContent = (Content) other;
        return isProgress == otherContent.isProgress;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isProgress);
    }

    public Content(boolean isProgress) {
        this.isProgress = isProgress;
    }

    @Override
    public final String toString() {
        return "Content(isProgress=" + this.isProgress + ")";
    }
}
