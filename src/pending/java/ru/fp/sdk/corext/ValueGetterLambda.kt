/*
 * Returns the appContext of the holder's contextHolder, cast to ProcessStateChecker.
 */
package ru.fp.sdk.corext

internal class ValueGetterLambda(
    private val holder: DisplayTracker
) : () -> Any? {
    override fun invoke(): Any? =
        (holder.contextHolder as ProcessStateChecker).appContext
}
