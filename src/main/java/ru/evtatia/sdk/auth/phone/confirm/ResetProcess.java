/*
 * Stateless PhoneConfirmProcess: any two ResetProcess objects are equal, hash to one constant and
 * print as ResetProcess.
 */
package ru.evtatia.sdk.auth.phone.confirm;

public final class ResetProcess extends PhoneConfirmProcess {
    /**
     * Shared instance; other instances made by the default constructor still compare equal to it.
     */
    public static final ResetProcess instance = new ResetProcess();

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
        return 316844517;
    }

    @Override
    public final String toString() {
        return "ResetProcess";
    }
}
