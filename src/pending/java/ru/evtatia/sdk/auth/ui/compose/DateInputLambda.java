/*
 * Holds the arguments for one of three composable calls and replays that call with the Composer
 * and int given to invoke. The value and callback fields are shared across branches: value is a
 * String or a threeten temporal, and callback is a Function1 or a Function0. invoke casts both
 * according to classId.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.jdk8.DefaultInterfaceTemporal;

import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputViewKt;
import ru.evtatia.sdk.two_fa.utils.TwoFaTextUtils;

public final class DateInputLambda implements Function2 {
    // Selects which composable is invoked; it also decides the types of value and callback
    public final int classId;
    public final Object value;
    public final Modifier modifier;
    public final int number;
    public final boolean enabled;
    public final Function callback;
    public final int extraNumber;
    public final int flags;

    /**
     * Fixed to branch 1, where value is the String and callback the Function1 handed to
     * ConfirmCodeInputViewKt.a. i becomes number and i2 becomes extraNumber, which that call
     * receives in separate positions.
     */
    public DateInputLambda(int i, int i2, int i3, Modifier modifier, String str, Function1 function1, boolean z) {
        this.classId = 1;
        this.value = str;
        this.modifier = modifier;
        this.number = i;
        this.enabled = z;
        this.callback = function1;
        this.extraNumber = i2;
        this.flags = i3;
    }

    /**
     * classId comes from i4. With 0 the temporal must be an OffsetDateTime, and any id other than
     * 0 or 1 reaches the default branch, which needs a LocalDateTime. For example, a LocalDateTime
     * with i4 = 0 throws ClassCastException in invoke. 1 must not be used here, since branch 1
     * casts value to String.
     */
    public DateInputLambda(Modifier modifier, int i, int i2, DefaultInterfaceTemporal temporal, boolean z, Function0 function0, int i3, int i4) {
        this.classId = i4;
        this.modifier = modifier;
        this.number = i;
        this.extraNumber = i2;
        this.value = temporal;
        this.enabled = z;
        this.callback = function0;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer; every branch casts both.
        switch (this.classId) {
            case 0:
                return DateInputView.dateInput$lambda$7$lambda$6(this.modifier, this.number, this.extraNumber, (OffsetDateTime) this.value, this.enabled, (Function0) this.callback, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ConfirmCodeInputViewKt.a((String) this.value, this.modifier, this.number, this.enabled, (Function1) this.callback, this.extraNumber, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TwoFaTextUtils.formatDate$lambda$6$lambda$3(this.modifier, this.number, this.extraNumber, (LocalDateTime) this.value, this.enabled, (Function0) this.callback, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
