/*
 * Keeps a dispatcher provider and a features handler, and offers a static reset that clears the
 * FlagTracker behind the bonuses payment flag. The reset works on the features map held by the
 * handler that is passed in.
 */
package app.spay;

import java.util.Map;

import kotlin.Unit;

public final class BonusFeatureController extends CursorSource {
    public final DispatcherProvider settings;
    public final FeaturesHandler store;

    public BonusFeatureController(DispatcherProvider dispatcherProvider, Navigator2 navigator2, FeaturesHandler featuresHandler) {
        this.settings = dispatcherProvider;
        this.store = featuresHandler;
    }

    /**
     * Resets at most one tracker. If the S_BONUSES_PAYMENT listener is a FlagTracker, only that
     * one is reset and the S_BONUSES_PAYMENT_V2 tracker stays unchanged. A missing map entry or a
     * listener of another type counts as no tracker.
     */
    public static final void resetBonusFeatures(BonusFeatureController bonusFeatureController) {
        // getClass() throws NullPointerException when the controller holds no features handler,
        // before the map is read.
        bonusFeatureController.store.getClass();
        FeatureFlag featureFlag = FeatureFlag.S_BONUSES_PAYMENT;
        bonusFeatureController.store.getClass();
        Map features = bonusFeatureController.store.features;
        FlagListener callback = (FlagListener) features.get(featureFlag);
        FlagTracker flagTracker = null;
        FlagTracker flagTracker2 = callback instanceof FlagTracker ? (FlagTracker) callback : null;
        // Falls back to the second bonuses flag when the first has no tracker
        if (flagTracker2 == null) {
            FeatureFlag featureFlag2 = FeatureFlag.S_BONUSES_PAYMENT_V2;
            featureFlag2.getClass();
            FlagListener callback2 = (FlagListener) features.get(featureFlag2);
            if (callback2 instanceof FlagTracker) {
                flagTracker = (FlagTracker) callback2;
            } else {
                flagTracker = null;
            }
        } else {
            flagTracker = flagTracker2;
        }
        // When neither flag has a tracker, the call changes nothing. Otherwise all three tracker
        // booleans become false together.
        if (flagTracker != null) {
            flagTracker.hasAnyFlag = false;
            flagTracker.secondFlag = false;
            flagTracker.thirdFlag = false;
            Unit unit = Unit.INSTANCE;
        }
    }
}
