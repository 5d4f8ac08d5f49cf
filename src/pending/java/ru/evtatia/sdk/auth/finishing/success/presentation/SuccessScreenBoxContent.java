/*
 * Restart callback that reruns a box's content with the captured BoxScope and flags, passing on
 * the composer and the int it receives.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsCommonKt;

// Recompose callback shared by several box contents; classId selects the target.
public final class SuccessScreenBoxContent implements Function2 {
    public final int classId;
    public final BoxScope boxScope;
    public final int changed;

    public SuccessScreenBoxContent(BoxScope scope, int i, int i1) {
        // The constructor's second int is the selector and the first is the flags, so new
        // SuccessScreenBoxContent(scope, 5, 1) gets classId 1 and changed 5.
        this.classId = i1;
        this.boxScope = scope;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // 0 targets FinishingSuccessComponents and 1 targets AuthLoadingScreenKt; any other value
        // targets ListItemsCommonKt. The int argument is unboxed, so a null there throws
        // NullPointerException.
        switch (classId) {
            case 0:
                return FinishingSuccessComponents.recomposeBoxContent(boxScope, changed, composer, intValue);
            case 1:
                return AuthLoadingScreenKt.recomposeBoxContent(boxScope, changed, composer, intValue);
            default:
                return ListItemsCommonKt.recomposeBoxContent(boxScope, changed, composer, intValue);
        }
    }
}
