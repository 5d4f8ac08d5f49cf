package ru.rustore.sdk.appupdate;

/**
 * Final class with no members; nothing can subclass it.
 */
public final class AppUpdateDefaults {
}
