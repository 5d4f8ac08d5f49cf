/*
 * Wraps one of two actions on an EntryPointActivity as a no-argument Kotlin function, where the id
 * fixed at construction selects which static method invoke calls with the stored activity.
 */
package ru.evtatia.sdk.two_fa;

import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int id;
    public final EntryPointActivity activity;

    public ActivityCallback(EntryPointActivity entryPointActivity, int id) {
        this.id = id;
        this.activity = entryPointActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 runs handleCallback, and every other id, not only 1, falls through to
        // EntryPointContent.finishWithResult.
        switch (this.id) {
            case 0:
                return EntryPointActivity.handleCallback(this.activity);
            default:
                return EntryPointContent.finishWithResult(this.activity);
        }
    }
}
