/*
 * Holds one ConcurrentHashMap, exposed directly as a public final field.
 */
package ru.fp.sdk.corext;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

}
