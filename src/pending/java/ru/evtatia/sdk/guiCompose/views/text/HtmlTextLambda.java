/*
 * Captures the arguments of either a clickable HTML text composable or an error state screen and
 * replays the chosen one from invoke with the supplied Composer and Integer. Each constructor
 * fixes classId and stores its values in shared fields, some typed Object or Function so that both
 * argument sets fit. invoke casts them back according to classId.
 */
package ru.evtatia.sdk.guiCompose.views.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.ui.compose.ErrorStateScreenKt;

public final class HtmlTextLambda implements Function2 {
    public final Object extra;

    public final Function onClick;

    public final String text;
    public final Modifier modifier;
    public final Object style;
    public final int changed;

    public final int changedFlags;
    public final int maxLines;
    // Selects which composable is restarted
    public final int classId;

    /**
     * Fixes classId to 0: style holds a TextStyle, extra a possibly null Integer and onClick a
     * Function1, matching the casts in the first branch of invoke.
     */
    public HtmlTextLambda(Modifier modifier, String text, TextStyle textStyle, Integer num, int i, Function1 function1, int i2, int i3) {
        this.classId = 0;
        this.modifier = modifier;
        this.text = text;
        this.style = textStyle;
        this.extra = num;
        this.maxLines = i;
        this.onClick = function1;
        this.changed = i2;
        this.changedFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return HtmlTextKt.invokeClickableHtmlText(this.modifier, this.text, (TextStyle) this.style, (Integer) this.extra, this.maxLines, (Function1) this.onClick, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ErrorStateScreenKt.replayErrorStateScreen(this.modifier, this.maxLines, this.text, (String) this.style, (String) this.extra, (Function0) this.onClick, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes classId to 1: style and extra hold Strings, onClick a Function0 and maxLines the int
     * given second. The second branch of invoke passes these back in the same positions.
     */
    public HtmlTextLambda(Modifier modifier, int i, String str, String str2, String str3, Function0 function0, int i2, int i3) {
        this.classId = 1;
        this.modifier = modifier;
        this.maxLines = i;
        this.text = str;
        this.style = str2;
        this.extra = str3;
        this.onClick = function0;
        this.changed = i2;
        this.changedFlags = i3;
    }
}
