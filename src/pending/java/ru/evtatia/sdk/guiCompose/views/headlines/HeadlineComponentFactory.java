/*
 * Maps an integer to one of thirty parameterless functions spread across headline, informer,
 * list-item and tip files, and calls it when invoked with no arguments. Only the selector is
 * stored, so this one class stands in for many distinct Function0 values. The chosen function's
 * result is returned to the caller unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.guiCompose.views.informers.InformersKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemCheckSecondaryViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemCopyViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDataViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDetailProgressViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDetailSecondaryViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemLinkViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemTagProgressViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemVerticalDataViewKt;
import ru.evtatia.sdk.guiCompose.views.tips.TipsKt;

public final class HeadlineComponentFactory implements Function0 {

    // picks the function that invoke() calls
    public final int selector;

    /**
     * No range check happens here. A value outside 0 to 29 is stored as it is and later resolved
     * by the default branch.
     */
    public HeadlineComponentFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by source file: 0–5 HeadlinesLargeKt, 6–9 HeadlinesSmallKt, 10–11
        // InformersKt, 12–22 the list-item files, and 23–28 plus the default TipsKt. Callers
        // depend on these exact numbers, so reordering or removing a case changes which function
        // an existing selector reaches.
        switch (selector) {
            case 0:
                return HeadlinesLargeKt.noOpPrimaryIconInverse();
            case 1:
                return HeadlinesLargeKt.noOpSecondaryActionInverse();
            case 2:
                return HeadlinesLargeKt.noOpPrimaryLink();
            case 3:
                return HeadlinesLargeKt.noOpSecondaryActionLarge();
            case 4:
                return HeadlinesLargeKt.noOpPrimaryActionLarge();
            case 5:
                return HeadlinesLargeKt.noOpPrimaryActionInverse();
            case 6:
                return HeadlinesSmallKt.noOpHeadlinePrimaryIconInverseSmallClick();
            case 7:
                return HeadlinesSmallKt.noOpHeadlinePrimaryActionInverseSmallClick();
            case 8:
                return HeadlinesSmallKt.noOpHeadlinePrimaryIconSmallClick();
            case 9:
                return HeadlinesSmallKt.noOpHeadlinePrimaryActionSmallClick();
            case 10:
                return InformersKt.noOpInformerClick();
            case 11:
                return InformersKt.noOpInformerSecondClick();
            case 12:
                return ItemCheckSecondaryViewKt.noopPreviewClick();
            case 13:
                return ItemCheckSecondaryViewKt.noopPreview2Click();
            case 14:
                return ItemCopyViewKt.noOpCopyClick();
            case 15:
                return ItemDataViewKt.noOpDataClick();
            case 16:
                return ItemDataViewKt.noOpDataSecondClick();
            case 17:
                return ItemDetailProgressViewKt.noOpDetailClick();
            case 18:
                return ItemDetailProgressViewKt.noOpProgressClick();
            case 19:
                return ItemDetailSecondaryViewKt.noOpDetailSecondaryClick();
            case 20:
                return ItemLinkViewKt.noOpLinkClick();
            case 21:
                return ItemTagProgressViewKt.noOpTagProgressClick();
            case 22:
                return ItemVerticalDataViewKt.defaultOnClick();
            case 23:
                return TipsKt.tipVectorFadeInverseNoOp();
            case 24:
                return TipsKt.tipValueFadeViewNoOp();
            case 25:
                return TipsKt.tipVectorAlertFadeNoOp();
            case 26:
                return TipsKt.tipVectorViewNoOp();
            case 27:
                return TipsKt.tipMarketingDoubleImageNoOp();
            case 28:
                return TipsKt.tipMarketingDoubleImageSecondNoOp();
            // Reached by 29 and by every other unmatched value, such as -1 or 100. An out-of-range
            // selector therefore still returns TipsKt.tipValueViewNoOp() instead of failing.
            default:
                return TipsKt.tipValueViewNoOp();
        }
    }
}
