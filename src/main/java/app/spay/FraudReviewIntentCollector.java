/*
 * Starts an activity from each Intent a flow emits, using the fraud review fragment. The intent is
 * launched unchanged, and any exception from startActivity propagates out of emit to the
 * collector.
 */
package app.spay;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FraudReviewIntentCollector implements FlowCollector {
    public final FraudReviewHintFragment fragment;

    public FraudReviewIntentCollector(FraudReviewHintFragment fraudReviewHintFragment) {
        this.fragment = fraudReviewHintFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Intent it = (Intent) obj;
        FraudReviewHintFragment fraudReviewHintFragment = this.fragment;
        fraudReviewHintFragment.startActivity(it);
        return Unit.INSTANCE;
    }
}
