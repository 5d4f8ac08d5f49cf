/*
 * Stateless passport event exposed as the single shared instance INSTANCE. Any two instances are
 * equal and share one constant hash.
 */
package ru.evtatia.sdk.auth.passport;

public final class ConfirmChangePassword extends PassportEvent {
    public static final ConfirmChangePassword INSTANCE = new ConfirmChangePassword();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns true for any object of this class, since it carries no fields.
        if (!(obj instanceof ConfirmChangePassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -295830096;
    }

    @Override
    public final String toString() {
        return "ConfirmChangePassword";
    }
}
