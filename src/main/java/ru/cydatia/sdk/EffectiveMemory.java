/*
 * Keeps a process-wide set of strings taken from JSON arrays and uses its size to add derived
 * fields to a collected device report. addValues has to run before applyMemoryBonus, since the set
 * size is all that the added fields reflect.
 */
package ru.cydatia.sdk;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EffectiveMemory {
    public final HashSet extraValues = new HashSet();
    public boolean enabled = false;
    public final static EffectiveMemory INSTANCE = new EffectiveMemory();

    public EffectiveMemory() {

    }

    public final void addValues(JSONArray values) {
        // Duplicates collapse in the HashSet, so for example ["a","a","b"] adds only two members.
        int len = values.length();
        for (int i = 0; i < len; ++i)
            this.extraValues.add(values.optString(i));
    }

    public final void applyMemoryBonus(JSONObject where) {
        HashSet extraValues = this.extraValues;
        JSONObject device_info;
        try {
            JSONObject device = where.getJSONObject("device");
            // With three stored values and no availMem key, availEffectiveMem becomes the built-in
            // default plus 3; a missing "device" object makes getJSONObject throw and skips this
            // block silently.
            device.put("availEffectiveMem",
                    device.optLong("availMem", 657129472L) +
                            extraValues.size());
            device.put("freeEffectiveMemoryJVM",
                    device.optLong("freeMemoryJVM", 44467344L) +
                            extraValues.size());

            where.put("device", device);
        } catch (JSONException ignored) {}

        try {
            // Runs independently of the device block, so one missing object does not stop the
            // other; the label is the set size plus 3, e.g. 3 for an empty set.
            device_info = where.getJSONObject("cybertonica_info");
            device_info.put("privateUserLabel", extraValues.size() +3);

        } catch (JSONException ignored) {}
    }
}
