/*
 * Tries the handlers in list order and returns the first enabled result, so earlier handlers win
 * over later ones.
 */
package app.spay

import spay.sdk.RedirectActivity

class AnyPassesChecker() {

    suspend fun runChecksSequentially(
        checks: List<AuthHandler>,
        activity: RedirectActivity
    ): Enabledable {
        // A handler that cannot handle the activity is skipped without calling handle; an empty
        // list or no enabled result falls through to FalseCondition.
        checks.forEach { check ->
            if (check.canHandle(activity)) {
                val result =
                    check.handle(activity, AuthFlowType.AUTH_FOR_FULL_EMISSION)
                if (result.isEnabled()) {
                    return result
                }
            }
        }
        return FalseCondition()
    }
}
