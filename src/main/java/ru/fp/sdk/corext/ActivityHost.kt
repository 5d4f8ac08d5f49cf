package ru.fp.sdk.corext

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

/** The activities now tracked; ActivityFilter passes only those. */
class ActivityHost(val activities: StateFlow<Set<Activity>>)
