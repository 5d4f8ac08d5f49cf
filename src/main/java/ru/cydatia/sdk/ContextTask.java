package ru.cydatia.sdk;

import android.content.Context;

import org.json.JSONArray;

import java.util.concurrent.Callable;

/**
 * Runs the device's root checks once in the background and keeps their result for the device
 * collector: rooted, the checks that found root, busybox.
 */
final class ContextTask implements Callable<ConfigResult> {
    private final Context context;
    private final int kind;

    ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public ConfigResult call() {
        JSONArray tags = new JSONArray();
        for (int type = kind; type <= 12; type++) {
            if (new RootChecker(type).check(context)) {
                tags.put(type);
            }
        }
        boolean busybox = new RootChecker(0).check(context);
        ConfigResult result = new ConfigResult(tags.length() > 0, tags, busybox);
        TaskExecutor.cachedConfig = result;
        return result;
    }
}
