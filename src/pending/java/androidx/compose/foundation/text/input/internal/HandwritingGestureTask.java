/*
 * A Runnable that, when run, passes the stored int result and IntConsumer to one of two static
 * helpers chosen by variant. Delivery is deferred until run is called.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class HandwritingGestureTask implements Runnable {
    // 0 selects the legacy implementation, anything else the current one
    public final int variant;
    public final IntConsumer consumer;
    public final int result;

    /**
     * Parameter order differs from field order: the first int is the result passed on and the
     * second selects the variant.
     */
    public HandwritingGestureTask(IntConsumer intConsumer, int i, int i2) {
        this.variant = i2;
        this.consumer = intConsumer;
        this.result = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                Api34LegacyPerformHandwritingGestureImpl.a(this.consumer, this.result);
                break;
            default:
                Api34PerformHandwritingGestureImpl.a(this.consumer, this.result);
                break;
        }
    }
}
