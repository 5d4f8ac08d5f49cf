package ru.evtatia.sdk.auth.select.impl;

/**
 * The feature's dependencies: the choose-account requests and the server's time (the members are
 * declared in {@link AccountSelectRepository}, where the steps' named arguments reach them).
 */
public interface SelectFeatureDeps extends AccountSelectRepository {
}
