/*
 * Zero-argument callback that passes the captured email and close callbacks to one of two
 * SupportBottomSheetContent handlers, chosen by classId.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupportBottomSheetActionDispatcher implements Function0 {
    public final int classId;
    public final Function0<Unit> $onEmailClick;
    public final Function0<Unit> $onCloseBottomSheet;

    public SupportBottomSheetActionDispatcher(int i, Function0<Unit> $onEmailClick, Function0<Unit> $onCloseBottomSheet) {
        this.classId = i;
        this.$onEmailClick = $onEmailClick;
        this.$onCloseBottomSheet = $onCloseBottomSheet;
    }

    @Override
    public final Object invoke() {
        // classId 0 picks onSupportItemClickCallback; every other value, negative ones included,
        // picks onSupportItemClick.
        switch (this.classId) {
            case 0:
                return SupportBottomSheetContent.onSupportItemClickCallback(this.$onEmailClick, this.$onCloseBottomSheet);
            default:
                return SupportBottomSheetContent.onSupportItemClick(this.$onEmailClick, this.$onCloseBottomSheet);
        }
    }
}
