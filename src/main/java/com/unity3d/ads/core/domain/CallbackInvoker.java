/*
 * Wraps one ShowListener2 callback for a placement as a no-argument Kotlin function, so it can be
 * passed along and run later. The constructor stores the listener, the placement id and a kind
 * code, and invoke() forwards the placement id to the single listener method that the code
 * selects.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.ShowListener2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one listener callback for a placement; callbackKind selects which one.
public final class CallbackInvoker implements Function0 {
    /**
     * Kind code: 0 selects onClick, 1 onStart, 2 onLeftApplication, and any other value
     * onRewarded.
     */
    public final int callbackKind;
    public final ShowListener2 listener;
    public final String placementId;

    public CallbackInvoker(ShowListener2 listener, String placementId, int callbackKind) {
        this.callbackKind = callbackKind;
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any unmatched kind falls through to onRewarded, so 3 and 7 both fire onRewarded. Every
        // branch returns Unit.INSTANCE, as a Function0 must return a value.
        switch (this.callbackKind) {
            case 0: {
                ShowListener2 showListener2 = this.listener;
                String placementId = this.placementId;
                showListener2.onClick(placementId);
                return Unit.INSTANCE;
            }
            case 1: {
                ShowListener2 showListener2 = this.listener;
                String placementId = this.placementId;
                showListener2.onStart(placementId);
                return Unit.INSTANCE;
            }
            case 2: {
                ShowListener2 showListener2 = this.listener;
                String placementId = this.placementId;
                showListener2.onLeftApplication(placementId);
                return Unit.INSTANCE;
            }
            default: {
                ShowListener2 showListener2 = this.listener;
                String placementId = this.placementId;
                showListener2.onRewarded(placementId);
                return Unit.INSTANCE;
            }
        }
    }
}
