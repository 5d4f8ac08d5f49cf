package app.spay

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transformer class that maps the flow of preferences to specific value by key.
 *
 * @param collector specifies downstream collector.
 */
private class PreferenceKeyMapper<T>(
    private val collector: FlowCollector<T?>,
    private val key: Preferences.Key<T>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Emits null downstream when the key is absent, once per preferences snapshot.
        collector.emit(value[key])
    }
}
