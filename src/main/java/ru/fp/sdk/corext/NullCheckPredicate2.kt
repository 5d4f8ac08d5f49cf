/*
 * Suspending predicate that returns true only when the given event is null.
 */
package ru.fp.sdk.corext

class NullCheckPredicate2 : suspend (Event?) -> Boolean {
    override suspend fun invoke(value: Event?): Boolean {
        if (value == null) {
            return true
        }
        return false
    }
}
