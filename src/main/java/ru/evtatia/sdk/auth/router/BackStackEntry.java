/*
 * Declares a single query: whether an entry was added to the back stack.
 */
package ru.evtatia.sdk.auth.router;

public interface BackStackEntry {
    boolean isAddedToBackStack();
}
