/*
 * Captures three floats and two ints and replays SpacerKt2.spacer$lambda$10 with them when invoked
 * with a Composer and an int. There is a single target, so no id is stored.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SpacingLambda implements Function2 {
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order: i goes to changed, i2 to defaults, and f3
     * to thirdSize even though it comes after i2.
     */
    public SpacingLambda(int i, float f, float f2, int i2, float f3) {
        this.firstSize = f;
        this.secondSize = f2;
        this.thirdSize = f3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SpacerKt2.spacer$lambda$10(this.firstSize, this.secondSize, this.thirdSize, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
