package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class LoadEntriesTask extends AsyncTaskBase {
    public final EventSource source;
    public final int limit;
    public final EntryCallback callback;

    public LoadEntriesTask(final EventSource source, final int limit, final EntryCallback callback) {
        this.source = source;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void doInBackground() {
        final ArrayList<EventPayload> list = new ArrayList<EventPayload>();
        final String entriesKey = ads_mobile_sdk.n.r(new StringBuilder(), this.source.name, StringFog.decrypt("", ""));
        final int limit = this.limit;
        final EventCache cache = this.source.store.cache;
        HashMap entries;
        try {
            final HashMap stored = cache.storage.getEntries(entriesKey, limit);
            entries = new HashMap<>();
            for (final String key : (Set<String>) stored.keySet()) {
                final String value = (String) stored.get(key);
                if (value != null && !TextUtils.isEmpty(value)) {
                    try {
                        entries.put(key, cache.codec.decode(value));
                    } catch (CodecException e) {
                        // entries that fail to decode are skipped
                    }
                }
            }
        } catch (Throwable t) {
            entries = null;
        }
        for (final String s : (Collection<String>) entries.values()) {
            try {
                final JSONObject jsonObject = new JSONObject(s);
                final JSONObject data = jsonObject.getJSONObject(StringFog.decrypt("", ""));
                final String key = jsonObject.optString(StringFog.decrypt("", ""));
                list.add(new EventPayload(key, data));
            }
            catch (Exception ex) {
                EventLogger.log(EventSource.label(this.source), StringFog.decrypt("", ""), com.google.firebase.installations.remote.e.f("", "", s), null, null, true);
            }
        }
        ThreadUtils.runOnUi(new EventListResult(this, list));
    }

    @Override
    public final void onError(final Throwable t) {
        super.onError(t);
        ThreadUtils.runOnUi(new EmptyResultHandler(this));
    }
}
