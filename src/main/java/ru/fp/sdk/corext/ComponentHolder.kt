package ru.fp.sdk.corext

/** The profiler's app-wide parts: its preferences and, made on first use, its state storage. */
class ComponentHolder(
    @JvmField val prefs: AppPrefs,
    @JvmField val storageLazy: Lazy<Authenticator>,
)
