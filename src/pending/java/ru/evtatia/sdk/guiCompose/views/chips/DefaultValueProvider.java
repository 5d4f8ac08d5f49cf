/*
 * Maps an integer code to one of thirty parameterless default actions spread over the chip, popup
 * dialog, alert dialog, empty-state and headline views, so one Function0 type can stand for any of
 * them. The code is fixed at construction, and invoke calls the matching static function and
 * returns its result. Codes 0 to 5 go to chip defaults, 6 to 10 to the two dialog sets, 11 to 13
 * to empty states, and 14 upward to the two headline sets.
 */
package ru.evtatia.sdk.guiCompose.views.chips;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.guiCompose.views.dialogs.PopupDialogKt;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeViewKt;
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateViewKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesDefaultKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesLargeKt;

/**
 * The only state is kind, so two instances built with the same code behave identically.
 */
public final class DefaultValueProvider implements Function0 {
    // Selects which default action is invoked
    public final int kind;

    /**
     * Any int is accepted without a range check, so a bad code only shows up later as the default
     * branch in invoke.
     */
    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each code calls exactly one function. For example, code 13 reaches the single
        // empty-state default, and code 7 picks the second popup dialog default.
        switch (this.kind) {
            case 0:
                return ChipsKt.firstDefaultAction();
            case 1:
                return ChipsKt.secondDefaultAction();
            case 2:
                return ChipsKt.thirdDefaultAction();
            case 3:
                return ChipsKt.fourthDefaultAction();
            case 4:
                return ChipsKt.fifthDefaultAction();
            case 5:
                return ChipsKt.sixthDefaultAction();
            case 6:
                return PopupDialogKt.firstDefaultAction();
            case 7:
                return PopupDialogKt.secondDefaultAction();
            case 8:
                return PopupDialogKt.thirdDefaultAction();
            case 9:
                return YmAlertDialogKt.firstDefaultAction();
            case 10:
                return YmAlertDialogKt.secondDefaultAction();
            case 11:
                return EmptyStateLargeViewKt.firstDefaultAction();
            case 12:
                return EmptyStateLargeViewKt.secondDefaultAction();
            case 13:
                return EmptyStateViewKt.defaultAction();
            case 14:
                return HeadlinesDefaultKt.firstDefaultAction();
            case 15:
                return HeadlinesDefaultKt.secondDefaultAction();
            case 16:
                return HeadlinesDefaultKt.thirdDefaultAction();
            case 17:
                return HeadlinesDefaultKt.fourthDefaultAction();
            case 18:
                return HeadlinesDefaultKt.fifthDefaultAction();
            case 19:
                return HeadlinesDefaultKt.sixthDefaultAction();
            case 20:
                return HeadlinesDefaultKt.seventhDefaultAction();
            case 21:
                return HeadlinesDefaultKt.eighthDefaultAction();
            case 22:
                return HeadlinesDefaultKt.ninthDefaultAction();
            case 23:
                return HeadlinesDefaultKt.tenthDefaultAction();
            case 24:
                return HeadlinesDefaultKt.eleventhDefaultAction();
            case 25:
                return HeadlinesLargeKt.firstDefaultAction();
            case 26:
                return HeadlinesLargeKt.secondDefaultAction();
            case 27:
                return HeadlinesLargeKt.thirdDefaultAction();
            case 28:
                return HeadlinesLargeKt.fourthDefaultAction();
            // Catches 29 and every other value outside 0 to 28, negatives included. An unknown
            // code therefore silently yields the fifth large-headline default instead of an error.
            default:
                return HeadlinesLargeKt.fifthDefaultAction();
        }
    }
}
