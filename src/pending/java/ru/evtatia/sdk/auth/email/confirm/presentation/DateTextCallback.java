/*
 * One Function1 class stands in for eleven single-argument updaters, each writing into the same
 * captured MutableState. The id set at construction fixes the branch for the instance's lifetime.
 * Invoke casts its argument to the type that branch expects, forwards the state and the value to a
 * static helper, and returns that helper's result. Callers must pair each id with the matching
 * argument type.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterEffectHandler;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.EffectHandler;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterEffectHandler;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeKt;
import ru.evtatia.sdk.guiCompose.views.text.HtmlTextKt;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipsKt;
import ru.evtatia.sdk.two_fa.utils.TwoFaTextUtils;

public final class DateTextCallback implements Function1 {
    public final int id;
    /**
     * Shared target passed to every branch, whatever type of value that branch writes.
     */
    public final MutableState $waitConfirmTime$delegate;

    public DateTextCallback(int id, MutableState mutableState) {
        this.id = id;
        this.$waitConfirmTime$delegate = mutableState;
    }

    // Shared callback class; id selects which state update runs
    @Override
    public Object invoke(Object value) {
        // Ids 0 to 4 expect an OffsetDateTime, 5 and 6 a TextLayoutResult, 7 to 9 a Dp, and any
        // other id, e.g. 10 or -1, a String. A non-null argument of another type throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return EmailConfirmScreenKt.dateTextCallback$lambda$5$lambda$4(this.$waitConfirmTime$delegate, (OffsetDateTime) value);
            case 1:
                return EmailEnterEffectHandler.updateWaitTime(this.$waitConfirmTime$delegate, (OffsetDateTime) value);
            case 2:
                return LoginEnterControllerKt.updateWaitTime(this.$waitConfirmTime$delegate, (OffsetDateTime) value);
            case 3:
                return EffectHandler.updateWaitTime(this.$waitConfirmTime$delegate, (OffsetDateTime) value);
            case 4:
                return PhoneEnterEffectHandler.updateWaitTime(this.$waitConfirmTime$delegate, (OffsetDateTime) value);
            case 5:
                return NoticeKt.updateTextLayout(this.$waitConfirmTime$delegate, (TextLayoutResult) value);
            case 6:
                return HtmlTextKt.updateTextLayout(this.$waitConfirmTime$delegate, (TextLayoutResult) value);
            case 7:
                return TooltipsKt.updateTooltipWidth(this.$waitConfirmTime$delegate, (Dp) value);
            case 8:
                return TooltipsKt.updateTooltipHeight(this.$waitConfirmTime$delegate, (Dp) value);
            case 9:
                return TooltipsKt.updateTooltipOffset(this.$waitConfirmTime$delegate, (Dp) value);
            default:
                return TwoFaTextUtils.updateText(this.$waitConfirmTime$delegate, (String) value);
        }
    }
}
