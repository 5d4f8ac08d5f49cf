/*
 * Orders JSON objects by their "t" field, ascending; a missing or non-numeric "t" counts as 0.
 */
package ru.cydatia.sdk;

import java.util.Comparator;

import org.json.JSONObject;

public final class TimestampComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {

        JSONObject jsonObject1 = (JSONObject) obj1;
        JSONObject jsonObject2 = (JSONObject) obj2;

        long value1 = jsonObject1.optLong("t");
        long value2 = jsonObject2.optLong("t");

        return value1 == value2 ? 0 : (value1 < value2 ? -1 : 1);
    }
}
