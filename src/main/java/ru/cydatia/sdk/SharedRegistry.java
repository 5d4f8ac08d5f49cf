/*
 * A single process-wide map with no synchronization.
 */
package ru.cydatia.sdk;

import java.util.HashMap;

public final class SharedRegistry {

    public static final SharedRegistry instance = new SharedRegistry();

    public final HashMap map = new HashMap();
}
