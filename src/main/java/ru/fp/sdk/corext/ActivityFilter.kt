/*
 * Tests whether an activity is among those currently listed in the host's activities state.
 */
package ru.fp.sdk.corext

import android.app.Activity

class ActivityFilter(
    private val tracker: ActivityHost
) : (Activity) -> Boolean {
    override fun invoke(activity: Activity): Boolean {
        return activity in tracker.activities.value
    }
}
