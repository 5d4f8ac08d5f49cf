package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSendTask extends AsyncTaskBase {
    public final EventSource source;
    public final EventPayload payload;
    public final EventCallback callback;

    public ReportSendTask(final EventSource source, final EventPayload reportPayload, final EventCallback callback) {
        this.source = source;
        this.payload = reportPayload;
        this.callback = callback;
    }

    @Override
    public final void doInBackground() {
        final String string = ads_mobile_sdk.n.r(new StringBuilder(), this.source.name, StringFog.decrypt("", ""));
        final EventCache cache = this.source.store.cache;
        int count = 0;
        try {
            count = cache.storage.getEntriesCount(string);
        } catch (Throwable e) {
            // an unreadable store counts as empty
        }
        // nothing more is stored once the store holds over 10000 entries
        if (count <= 10000) {
            final String string2 = ads_mobile_sdk.n.r(new StringBuilder(), this.source.name, this.payload.key);
            if (TextUtils.isEmpty((CharSequence)string2)) {
                EventLogger.log(EventSource.label(this.source), StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, null, true);
                return;
            }
            final String string3;
            try {
                final EventPayload payload = this.payload;
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringFog.decrypt("", ""), (Object)payload.jObject);
                jsonObject.put(StringFog.decrypt("", ""), (Object)payload.key);
                string3 = jsonObject.toString();
            }
            catch (JSONException ex) {
                return;
            }
            EventLogger.logPayload(EventSource.label(this.source), StringFog.decrypt("", ""), StringFog.decrypt("", ""), string3, true);
            this.source.store.save(string2, string3);
        }
        if (this.callback != null) {
            ThreadUtils.runOnUi(this.callback);
        }
    }
}
