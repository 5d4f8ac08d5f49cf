/*
 * Two flag-key constants, BY_SYSTEM and BY_USER, that mark where a selection came from.
 */
package app.spay;

public enum SelectionSource implements FlagKey {

    BY_SYSTEM, BY_USER;

    SelectionSource() {
    }

}
