/*
 * Caches values from incoming requests and sessions in state flows, then rebuilds both objects
 * with missing parts filled from that cache. update first writes every non-null flag, count,
 * enabled and title into the flows, and only then calls mergeFlags and mergeInfo, which read them.
 * Because of that order, a value passed in the same call is already visible when merging.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Remembers the last seen flag, count, enabled state and title, and uses them
 * to fill in the parts that a later request or session leaves empty.
 */
class FlowStore {
    val alphaFlow = MutableStateFlow<Any?>(null)
    val betaFlow = MutableStateFlow<Any?>(null)

    val flagFlow = MutableStateFlow<Boolean?>(null)
    val countFlow = MutableStateFlow<Int?>(null)

    val enabledFlow = MutableStateFlow<Boolean?>(null)
    val titleFlow = MutableStateFlow<String?>(null)

    /**
     * Returns a Pair of the merged request and session; the request half is null only when request
     * is null, mergeFlags returns null and enabled is not true.
     */
    fun update(request: RequestKey?, session: SessionConfig?) = kotlin.run {
        val enabled = enabledFlow
        if (request != null) {
            val context = request.context
            context?.flag?.let {
                flagFlow.value = it
            }
            context?.count?.let {
                countFlow.value = it
            }
            request.flags?.let { flags ->
                enabled.value = flags.flag
            }
        }
        session?.let { s ->
            s.auth.title?.let {
                titleFlow.value = it
            }
        }

        val mergedRequest: RequestKey?
        if (request != null) {
            val status = mergeFlags(request)
            // A request without flags gets FlagValue(flag = true) only when enabled was remembered
            // as true; a remembered false or null leaves flags null.
            val flags = request.flags
                ?: enabled.value.takeIf { it == true }?.let { FlagValue(flag = it) }

            mergedRequest = RequestKey(
                info = request.info,
                context = status,
                flags = flags,
                options = request.options
            )
        } else {
            val status = mergeFlags(null)
            val flags = enabled.value.takeIf { it == true }?.let { FlagValue(flag = it) }

            // With flagFlow false and countFlow null, status is StatusPair(null, null), which is
            // not null, so a request with an empty context is still built.
            mergedRequest = if (status == null && flags == null) null else RequestKey(
                info = null,
                context = status,
                flags = flags,
                options = null
            )
        }

        val mergedSession: SessionConfig?

        if (session != null) {
            mergedSession = session.run {
                // Only the auth title can be filled in here; device, sensor, cache, token and
                // secure are passed through as given.
                val auth = mergeInfo(this)
                SessionConfig(
                    auth = auth!!,
                    device = device,
                    sensor = sensor,
                    cache = cache,
                    token = token,
                    secure = secure
                )
            }
        } else {
            val auth = mergeInfo(null)
            mergedSession = if (auth == null) null else SessionConfig(auth = auth)
        }

        Pair(mergedRequest, mergedSession)
    }

    fun mergeFlags(request: RequestKey?): StatusPair? {
        val context = request?.context
        // The remembered count only applies while the remembered flag is set.
        return if (context != null) {
            // Example: a context with no flag or count, flagFlow true and countFlow 5 gives
            // StatusPair(true, 5); with flagFlow false it gives StatusPair(null, null).
            val flag = context.flag ?: flagFlow.value.takeIf { it == true }
            val count = context.count ?: if (flagFlow.value == true) countFlow.value else null
            StatusPair(flag = flag, count = count)
        } else if (flagFlow.value == null && countFlow.value == null) null else {
            val flag = flagFlow.value.takeIf { it == true }
            val count = if (flagFlow.value == true) countFlow.value else null

            StatusPair(flag = flag, count = count)
        }
    }

    fun mergeInfo(session: SessionConfig?): TitledRecord? {
        val auth = session?.auth
        // The session's own title wins; the remembered title only replaces a null one.
        return if (auth != null) auth.run {
            TitledRecord(
                code = code,
                token = token,
                name = name,
                title = title ?: titleFlow.value,
                description = description
            )
        } else if (titleFlow.value == null) null else TitledRecord(
            code = null,
            token = null,
            name = null,
            title = titleFlow.value,
            description = null
        )
    }
}
