package ru.fp.sdk.corext

class QueueDrainer(private val helper: SyncController, private val buffer: ConfigEntry) {
    suspend fun drain(ctx: Launcher) {
        helper.appendLimited(ctx.pending, buffer)
        // The size is read after appendLimited, so it reflects the pending list after appending.
        ctx.reportSize(ctx.pending.size)
    }
}
