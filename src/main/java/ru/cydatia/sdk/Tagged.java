/*
 * Marker interface whose only member is a no-op default init that implementors may override.
 */
package ru.cydatia.sdk;

public interface Tagged {
    default void init() {
    }
}
