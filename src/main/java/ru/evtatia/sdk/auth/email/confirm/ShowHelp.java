/*
 * Stateless help action exposed as a shared INSTANCE, whose equality treats every ShowHelp as the
 * same value.
 */
package ru.evtatia.sdk.auth.email.confirm;

public final class ShowHelp extends EmailConfirmAction {
    public static final ShowHelp INSTANCE = new ShowHelp();

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // hashCode returns the same constant for all instances, so any ShowHelp equals any
            // other, while null and other classes do not.
            return (other instanceof ShowHelp) && ((ShowHelp) other).hashCode() == hashCode();
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 308949954;
    }

    @Override
    public String toString() {
        return "ShowHelp";
    }
}
