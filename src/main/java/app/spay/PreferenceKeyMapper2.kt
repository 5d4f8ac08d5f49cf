/*
 * Maps each upstream Preferences snapshot to its value for key and emits that downstream, null
 * when the key is absent.
 */
package app.spay

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceKeyMapper2(private val downstream: FlowCollector<Any?>, private val key: Preferences.Key<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val result = (value as Preferences).get(key)
        downstream.emit(result)
    }
}
