package ru.fp.sdk.corext

/**
 * Собирает строку запроса и передаёт её в [CacheStore].
 */
internal class SessionFetchLambda(
    private val transport: CacheStore,
) {
    internal suspend operator fun invoke(): Any? {
        // The last argument, 4, is passed to the builder unchanged.
        val url = PayloadBuilder.buildWithDefaults(KeyPath.PRIMARY, PayloadFormat.PRIMARY, LineLogger, 4)
        val mode = FetchMode
        // The transport given to this instance is passed to the companion loader, together with
        // the FetchMode object.
        return CacheStore.load(transport, url, mode)
    }
}
