package ru.evtatia.sdk.auth

/**
 * Settings shared by the screens. host is the sign-in site's host for support and feedback pages,
 * read from the "ru.evtatia.sdk.auth.host" setting.
 */
internal object AuthConfig {
    val host: Lazy<String> = lazy { System.getProperty("ru.evtatia.sdk.auth.host", "localhost") }
}
