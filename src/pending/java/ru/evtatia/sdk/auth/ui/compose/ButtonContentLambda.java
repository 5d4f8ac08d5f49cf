/*
 * Captures the arguments of one of eight composable calls and replays that call when invoked with
 * a Composer and an int. Each constructor stores its parameters in a shared set of fields and
 * either fixes classId or takes it from the caller. invoke switches on classId, casts firstArg and
 * secondArg back to the types that branch expects, forwards everything with the two invoke
 * arguments, and returns the target's result unchanged. Because the two Object fields are reused
 * across branches, the constructor used and the classId must agree, or the casts in invoke throw
 * ClassCastException.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.theme.RippleType;
import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewKt;
import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewStyle;
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonKt;
import ru.evtatia.sdk.guiCompose.views.chips.ChipIconLargeViewStyle;
import ru.evtatia.sdk.guiCompose.views.chips.ChipIconViewStyle;
import ru.evtatia.sdk.guiCompose.views.chips.ChipLargeViewsKt;
import ru.evtatia.sdk.guiCompose.views.chips.ChipsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDetailSecondaryViewKt;

public final class ButtonContentLambda implements Function2 {
    // Selects which composable is invoked; it also decides the types of firstArg and secondArg
    public final int classId;
    public final Modifier modifier;
    public final String text;
    /**
     * Holds a String, Painter, ButtonColors or BoxIconViewStyle depending on the constructor, and
     * secondArg likewise; only the branch chosen by classId knows which.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * changed and defaults are not read here except to be forwarded unchanged as the two ints that
     * come just before the Composer in every target call.
     */
    public final int changed;
    public final int defaults;

    /**
     * Always selects branch 0, where firstArg is read back as the second String and secondArg as
     * the List.
     */
    public ButtonContentLambda(Modifier modifier, String str, String str2, List list, Function0 function0, boolean z, int i, int i2) {
        this.classId = 0;
        this.modifier = modifier;
        this.text = str;
        this.firstArg = str2;
        this.secondArg = list;
        this.onClick = function0;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The caller supplies classId as i3, and only 5 or 6 match what this constructor stores.
     * Branch 5 casts the Enum to ChipIconLargeViewStyle and branch 6 to ChipIconViewStyle, so the
     * enum passed must be of the matching type. Any other id, for example 0, would cast the
     * Painter in firstArg to String and throw.
     */
    public ButtonContentLambda(Painter painter, Modifier modifier, String str, boolean z, Enum r5, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.firstArg = painter;
        this.modifier = modifier;
        this.text = str;
        this.enabled = z;
        this.secondArg = r5;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixed to branch 4, which casts firstArg back to ButtonColors and secondArg to RippleType.
     */
    public ButtonContentLambda(String str, Modifier modifier, ButtonColors buttonColors, boolean z, RippleType rippleType, Function0 function0, int i, int i2) {
        this.classId = 4;
        this.text = str;
        this.modifier = modifier;
        this.firstArg = buttonColors;
        this.enabled = z;
        this.secondArg = rippleType;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * i3 is expected to be 2 or 3, and both branches read firstArg as BoxIconViewStyle. Branch 2
     * casts obj to Painter and branch 3 casts it to List, so obj must match the id given.
     */
    public ButtonContentLambda(String str, Modifier modifier, BoxIconViewStyle boxIconViewStyle, Object obj, boolean z, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.modifier = modifier;
        this.firstArg = boxIconViewStyle;
        this.secondArg = obj;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixed to branch 1; secondArg holds the Function3, which is forwarded after onClick.
     */
    public ButtonContentLambda(String str, Modifier modifier, boolean z, BoxIconViewStyle boxIconViewStyle, Function0 function0, Function3 function3, int i, int i2) {
        this.classId = 1;
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.firstArg = boxIconViewStyle;
        this.onClick = function0;
        this.secondArg = function3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * classId 7 has no case of its own, so it falls to the default branch, which reads both Object
     * fields as Strings.
     */
    public ButtonContentLambda(String str, String str2, String str3, Modifier modifier, boolean z, Function0 function0, int i, int i2) {
        this.classId = 7;
        this.text = str;
        this.firstArg = str2;
        this.secondArg = str3;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2 with intValue, so a null second
        // argument throws NullPointerException before any target runs.
        switch (this.classId) {
            case 0:
                return AccountCard.accountCard$lambda$10(this.modifier, this.text, (String) this.firstArg, (List) this.secondArg, this.onClick, this.enabled, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BoxIconViewKt.b(this.text, this.modifier, this.enabled, (BoxIconViewStyle) this.firstArg, this.onClick, (Function3) this.secondArg, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return BoxIconViewKt.a(this.text, this.modifier, (BoxIconViewStyle) this.firstArg, (Painter) this.secondArg, this.enabled, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return BoxIconViewKt.c(this.text, this.modifier, (BoxIconViewStyle) this.firstArg, (List) this.secondArg, this.enabled, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return FlatButtonKt.a(this.text, this.modifier, (ButtonColors) this.firstArg, this.enabled, (RippleType) this.secondArg, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ChipLargeViewsKt.b((Painter) this.firstArg, this.modifier, this.text, this.enabled, (ChipIconLargeViewStyle) this.secondArg, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ChipsKt.m((Painter) this.firstArg, this.modifier, this.text, this.enabled, (ChipIconViewStyle) this.secondArg, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by any classId outside 0 to 6, not only by 7.
            default:
                return ItemDetailSecondaryViewKt.b(this.text, (String) this.firstArg, (String) this.secondArg, this.modifier, this.enabled, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
