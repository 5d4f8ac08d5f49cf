/*
 * Replays one of three composable calls that take only a boolean and an int, adding the Composer
 * and int passed to invoke. The classId given to the constructor picks the target, and nothing is
 * cast from the fields. Any id is accepted, and every value other than 0 or 1 reaches the default
 * branch.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallContentView;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUi;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable is invoked
    public final int classId;
    public final boolean enabled;
    public final int changed;

    public ScreenContentLambda(boolean z, int i, int i2) {
        this.classId = i2;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return TimerContentView.timerContent$lambda$0(this.enabled, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PhoneCallContentView.phoneCallContent$lambda$0(this.enabled, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SmsConfirmUi.smsConfirm$lambda$0(this.enabled, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
