package ru.pellalor.platform.clickstream.clickstreamlite.internal.data

import ru.pellalor.platform.clickstream.clickstreamlite.internal.Event

/**
 * Holds collected events until the collection flow is open, then hands each batch to it.
 */
internal class LocalDataStore {
    private val pending = ArrayList<List<Event>>()

    var producer: ProducerHandle? = null
        set(value) {
            synchronized(pending) {
                field = value
                if (value != null) {
                    val iterator = pending.iterator()
                    while (iterator.hasNext()) {
                        if (!value.offer(iterator.next())) break
                        iterator.remove()
                    }
                }
            }
        }

    fun add(events: List<Event>) {
        synchronized(pending) {
            val handle = producer
            if (handle == null || !handle.offer(events)) {
                pending.add(events)
            }
        }
    }
}
