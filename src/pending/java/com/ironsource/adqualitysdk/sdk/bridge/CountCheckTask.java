package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CountCheckTask extends AsyncTaskBase {
    public final EventSource source;
    public final EventCounter counter;

    public CountCheckTask(final EventSource source, final EventCounter counter) {
        this.source = source;
        this.counter = counter;
    }

    @Override
    public final void doInBackground() {
        final String countKey = ads_mobile_sdk.n.r(new StringBuilder(), this.source.name, StringFog.decrypt("", ""));
        final EventCache cache = this.source.store.cache;
        int count = 0;
        try {
            count = cache.storage.getEntriesCount(countKey);
        } catch (Throwable e) {
            // an unreadable store counts as empty
        }
        ThreadUtils.runOnUi(new CountResultHandler(this, count));
    }
}
