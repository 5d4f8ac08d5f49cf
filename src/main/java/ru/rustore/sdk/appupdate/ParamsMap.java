/*
 * Wraps a string-keyed parameter map, storing the caller's map itself rather than a copy.
 */
package ru.rustore.sdk.appupdate;

import java.util.Map;

public final class ParamsMap {

    public final Map<String, Object> values;

    public ParamsMap(Map<String, ? extends Object> values) {
        this.values = (Map<String, Object>) values;
    }
}
