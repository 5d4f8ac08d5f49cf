/*
 * Enumerates three application states: not active, stopped and active.
 */
package ru.fp.sdk.corext.global;

public enum ApplicationState {
    NOT_ACTIVE,
    STOPPED,
    ACTIVE
}
