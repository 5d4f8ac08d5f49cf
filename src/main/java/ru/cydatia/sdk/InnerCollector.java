package ru.cydatia.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The session's own fields, merged at the top of each report: session, team, user, event id and
 * the app's extra fields.
 */
final class InnerCollector extends Collector {

    InnerCollector(Context context) {
        super(Cybertonica.Type.CYBERTONICA_INNER, context);
    }

    @Override
    public Object collect() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("session_id", ConfigStore.sessionId);
        json.put("team", ConfigStore.team);
        json.put("user_id", ConfigStore.userId);
        EventId eventId = ConfigStore.eventId;
        if (eventId != null) {
            json.put("channel", eventId.channel);
            json.put("extid", eventId.extended);
        }
        JSONObject extra = new JSONObject();
        for (Object entry : SharedRegistry.instance.map.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            extra.put(String.valueOf(field.getKey()), field.getValue());
        }
        json.put("extra", extra);
        json.put("t", System.currentTimeMillis());
        return json;
    }

    @Override
    public Object track() throws JSONException {
        return collect();
    }
}
