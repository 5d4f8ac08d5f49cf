/*
 * Replays one of three notice composables in NoticeKt from a captured SnackbarData and int. invoke
 * casts its two arguments to a Composer and an Integer, then passes them after the captured values
 * to the method chosen by classId. A classId of 0 picks the success notice, 1 the error notice,
 * and any other value, such as 2 or -1, the info notice.
 */
package ru.evtatia.sdk.guiCompose.views.notice;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NoticeLambda implements Function2 {
    public final int changed;

    public final SnackbarData data;
    // Selects which notice composable is restarted
    public final int classId;

    public NoticeLambda(SnackbarData snackbarData, int i, int i2) {
        this.classId = i2;
        this.data = snackbarData;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return NoticeKt.replaySuccessNotice(this.data, this.changed, composer, intValue);
            case 1:
                return NoticeKt.replayErrorNotice(this.data, this.changed, composer, intValue);
            default:
                return NoticeKt.replayInfoNotice(this.data, this.changed, composer, intValue);
        }
    }
}
