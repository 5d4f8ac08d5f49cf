package ru.ok.tracer.base.drop

class DropRecord(val event: String, val reason: String, val count: Int) {
    /**
     * Equality and hash both cover event, reason and count, so the same event with another count
     * is a different record.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is DropRecord) return false
        if (event != obj.event) return false
        if (reason != obj.reason) return false
        return count == obj.count
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "DropRecord(event='$event', reason='$reason', count=$count)"
    }
}
