package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import android.content.Context
import java.util.function.Supplier

/**
 * The profile's sources: the hashed device id, the app language, the user agent and the session.
 */
internal class ProviderHolder(
    val context: Context,
    val deviceIdProvider: Supplier<String>,
    userAgentProvider: Supplier<String>,
    val sessionId: String,
) {
    val appLanguage: Lazy<String> = lazy(LocaleProvider(this))
    val userAgent = UserAgentHolder(userAgentProvider)
}

/**
 * The user agent, built on first use from UserAgent.build() and the host's part.
 */
internal class UserAgentHolder(val provider: Supplier<String>) {
    var value: String = ""
}
