/*
 * Immutable holder for a configuration fetch: a success flag, the returned JSON items, and whether
 * the result is complete.
 */
package ru.cydatia.sdk;

import org.json.JSONArray;

public class ConfigResult {
    public final boolean success;
    public final JSONArray items;
    public final boolean complete;

    public ConfigResult(boolean success, JSONArray items, boolean complete) {
        this.success = success;
        this.items = items;
        this.complete = complete;
    }
}
