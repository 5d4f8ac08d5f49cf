/*
 * Suspends while switching to Dispatchers.IO to run an empty block, then returns Unit.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoDispatchJob { suspend operator fun invoke() = withContext(Dispatchers.IO) { } }
