/*
 * Stores the arguments for one of twelve composables and replays them when invoked with a Composer
 * and an Integer: the confirm-code input, ten headline variants from HeadlinesDefaultKt,
 * HeadlinesLargeKt and HeadlinesSmallKt, or the pager indicator. Each constructor fixes which
 * argument types are stored, and the selector then picks the target in invoke(). The two Object
 * fields are reused: they hold a String and a Modifier for the form and headline cases, and a
 * PagerState and a PageIndicatorType for the pager case.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesDefaultKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesLargeKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesSmallKt;
import ru.evtatia.sdk.guiCompose.views.pagers.PageIndicatorType;
import ru.evtatia.sdk.guiCompose.views.pagers.PagerIndicatorKt;

public final class FormContentDispatcher implements Function2 {

    // picks the composable that invoke() calls
    public final int selector;

    /**
     * Holds a String for selectors 0 to 10 and a PagerState for the pager case. invoke() casts it
     * according to selector, so the stored type and the selector must agree.
     */
    public final Object value;
    /**
     * Holds a Modifier for selectors 0 to 10 and a PageIndicatorType for the pager case.
     */
    public final Object extra;
    public final int index;
    public final int flagsA, flagsB;

    /**
     * Fixes selector at 0, so invoke() renders the confirm-code input. In this parameter list
     * index comes first and the Modifier comes before the String.
     */
    public FormContentDispatcher(int index, int flagsA, int flagsB, Modifier modifier, String value) {
        this.selector = 0;
        this.index = index;
        this.value = value;
        this.extra = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Accepts any selector along with a String and a Modifier, but only 0 to 10 match those types.
     * Any other value reaches the default branch, which casts value to PagerState and throws
     * ClassCastException.
     */
    public FormContentDispatcher(String value, Modifier modifier, int index, int flagsA, int flagsB, int selector) {
        this.selector = selector;
        this.value = value;
        this.extra = modifier;
        this.index = index;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Fixes selector at 11, which no case label matches, so invoke() takes the default branch and
     * draws the pager indicator.
     */
    public FormContentDispatcher(PagerState pagerState, int index, PageIndicatorType type, int flagsA, int flagsB) {
        this.selector = 11;
        this.value = pagerState;
        this.index = index;
        this.extra = type;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Branches 0 to 10 pass index, the String, the Modifier and both flags in that order,
        // followed by the Composer and Integer received here. The default branch passes the
        // PagerState before index. Each branch returns the callee's result as it is.
        switch (selector) {
            case 0:
                return ConfirmCodeInputViewKt.recomposeConfirmCodeInputView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 1:
                return HeadlinesDefaultKt.renderHeadlinePrimaryInverseView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 2:
                return HeadlinesDefaultKt.renderHeadlineSecondaryInverseView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 3:
                return HeadlinesDefaultKt.renderHeadlinePrimaryView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 4:
                return HeadlinesDefaultKt.renderHeadlineSecondaryView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 5:
                return HeadlinesLargeKt.recomposeHeadlineSecondaryInverseLargeView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 6:
                return HeadlinesLargeKt.recomposePrimaryLargeView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 7:
                return HeadlinesLargeKt.recomposeHeadlinePrimaryInverseLargeView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 8:
                return HeadlinesLargeKt.recomposeHeadlineSecondaryLargeView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 9:
                return HeadlinesSmallKt.recomposeHeadlinePrimaryInverseSmallView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            case 10:
                return HeadlinesSmallKt.recomposeHeadlinePrimarySmallView(index, (String) value, (Modifier) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
            default:
                return PagerIndicatorKt.recomposePagerIndicator((PagerState) value, index, (PageIndicatorType) extra, flagsA, flagsB, (Composer) o, (Integer) o2);
        }
    }
}
