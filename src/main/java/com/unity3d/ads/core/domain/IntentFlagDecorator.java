/*
 * Wraps another IntentFactory and adds one fixed set of Intent flags to each intent it returns.
 * All other construction is left to the delegate.
 */
package com.unity3d.ads.core.domain;

import android.content.Intent;

import java.util.Map;

public final class IntentFlagDecorator implements IntentFactory {

    public final IntentFactory delegate;
    public final int flags;


    public IntentFlagDecorator(IntentFactory delegate, int flags) {
        this.delegate = delegate;
        this.flags = flags;
    }

    @Override
    public final Intent createIntent(String packageName, String className, String data, Map extras) {
        Intent fillInIntent = this.delegate.createIntent(packageName, className, data, extras);
        int flags = this.flags;
        // A flags value of zero means there is nothing to add, so the delegate's intent is
        // returned unchanged.
        if (flags != 0) {
            fillInIntent.addFlags(flags);
        }
        return fillInIntent;
    }
}
