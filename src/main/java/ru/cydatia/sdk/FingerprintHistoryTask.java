/*
 * Builds a JSON object from stored fingerprint history. Each saved string is parsed into an
 * object, entries that fail to parse are dropped, and the last fingerprint time is added, with -1
 * when none was saved.
 */
package ru.cydatia.sdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FingerprintHistoryTask implements Callable {
    @Override
    public final Object call() throws JSONException {
        TrackingManager singleton = TrackingManager.instance;
        EventQueue eventQueue = singleton.eventQueue;
        JSONObject result = new JSONObject();
        Set fpDataRaw = singleton.eventQueue.preferences.getStringSet("fp_history", new HashSet());
        // The stored set has no defined order, so the order of fp_history entries is not
        // guaranteed.
        ArrayList<String> fpData = new ArrayList<String>(fpDataRaw);
        JSONArray fpJsonList = new JSONArray();
        for (String fpJson : fpData) {
            try {
                fpJsonList.put(new JSONObject(fpJson));
            } catch (JSONException ignored) {
            }
        }
        result.put("fp_history", fpJsonList);
        result.put("last_fp_t", eventQueue.preferences.getLong("last_fp_t", -1));
        return result;
    }
}
