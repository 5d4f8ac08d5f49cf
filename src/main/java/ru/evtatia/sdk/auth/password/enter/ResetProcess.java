/*
 * Stateless process: any two ResetProcess objects are equal, so hashCode returns one fixed
 * constant.
 */
package ru.evtatia.sdk.auth.password.enter;

public final class ResetProcess extends PasswordEnterProcess {
    /**
     * Shared instance; equals still treats separately created objects as equal to it.
     */
    public static final ResetProcess INSTANCE = new ResetProcess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1938217049;
    }

    @Override
    public final String toString() {
        return "ResetProcess";
    }
}
