/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a Composer and an int. Four Object slots and one Function slot are reused across the
 * constructors, and each constructor fixes classId so that the casts in invoke match what it
 * stored. Both booleans, onClick and the two trailing ints reach every target, though not always
 * in the same position.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.tips.TipsKt;

public final class DialogContentLambda implements Function2 {
    // Selects which composable is invoked; it also decides the types of the Object fields
    public final int classId;
    public final Modifier modifier;
    public final String title;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;
    public final Object fourthArg;
    public final Function callback;
    public final int changed;
    public final int defaults;

    /**
     * Branch 1: the three extra Strings fill firstArg through thirdArg. The second and third
     * Function0 go to fourthArg and callback, which invoke casts back to Function0 and passes to
     * YmAlertDialogKt.c after onClick.
     */
    public DialogContentLambda(Modifier modifier, String str, String str2, String str3, String str4, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.classId = 1;
        this.modifier = modifier;
        this.title = str;
        this.firstArg = str2;
        this.secondArg = str3;
        this.thirdArg = str4;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onClick = function0;
        this.fourthArg = function02;
        this.callback = function03;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Branch 2: the two Painters fill firstArg and secondArg, and the two IconShapeType values
     * fill thirdArg and fourthArg. The last Function0 is kept in callback.
     */
    public DialogContentLambda(String str, Modifier modifier, Painter painter, Painter painter2, boolean z, boolean z2, Function0 function0, IconShapeType iconShapeType, IconShapeType iconShapeType2, Function0 function02, int i, int i2) {
        this.classId = 2;
        this.title = str;
        this.modifier = modifier;
        this.firstArg = painter;
        this.secondArg = painter2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onClick = function0;
        this.thirdArg = iconShapeType;
        this.fourthArg = iconShapeType2;
        this.callback = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Branch 0: four Strings fill all the Object slots and callback holds a Function1. The
     * Function0 goes to onClick, which invoke passes after callback, the reverse of branch 1.
     */
    public DialogContentLambda(String str, Modifier modifier, String str2, String str3, String str4, String str5, boolean z, boolean z2, Function1 function1, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.title = str;
        this.modifier = modifier;
        this.firstArg = str2;
        this.secondArg = str3;
        this.thirdArg = str4;
        this.fourthArg = str5;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = function1;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each constructor fixes classId to 0, 1 or 2, so the default branch only ever serves
        // classId 2.
        switch (this.classId) {
            case 0:
                return PasswordInputViewKt.PasswordInputView$lambda$9$lambda$8(this.title, this.modifier, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.firstFlag, this.secondFlag, (Function1) this.callback, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return YmAlertDialogKt.c(this.modifier, this.title, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, this.firstFlag, this.secondFlag, this.onClick, (Function0) this.fourthArg, (Function0) this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TipsKt.v(this.title, this.modifier, (Painter) this.firstArg, (Painter) this.secondArg, this.firstFlag, this.secondFlag, this.onClick, (IconShapeType) this.thirdArg, (IconShapeType) this.fourthArg, (Function0) this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
