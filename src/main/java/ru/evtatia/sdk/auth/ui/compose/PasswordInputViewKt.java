/*
 * Draws a password text field on top of TextInputView. A trailing eye icon toggles visibility, and
 * its visibility check is whether the value is non-empty. PasswordInputView works out which of its
 * ten parameters changed, fills in defaults selected by the bits of i2, and remembers three small
 * callbacks across recompositions. It then passes everything on with a changed mask repacked for
 * TextInputView's parameter order. The helpers below it supply the default toggle, the click
 * wrapper, the emptiness check and the restart lambda that reruns the view with the same
 * arguments.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.guiCompose.R;
import ru.evtatia.sdk.guiCompose.views.form.ActionOptions;
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewKt;

public abstract class PasswordInputViewKt {
    /**
     * i holds per-parameter changed flags in three-bit slots starting at bit 1, plus a force bit
     * at bit 0. i2 has one bit per parameter in declaration order (bit 0 value through bit 9
     * onVisibilityToggle) that asks for the default value.
     */
    public static final void PasswordInputView(String value, Modifier modifier, String label, String placeholder, String helperText, String errorText, boolean enabled, boolean passwordVisible, Function1<? super String, Unit> onValueChange, Function0<Unit> onVisibilityToggle, Composer composer, int i, int i2) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1057106833);
        int dirty;
        // A parameter whose default bit is set gets its slot marked static and is never compared;
        // for example, i2 = 2 sets 0x30 for modifier and skips changed(modifier).
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(value) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        int labelDefault = i2 & 4;
        String label2 = label;
        if (labelDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 256 : 128;
        }
        int placeholderDefault = i2 & 8;
        String placeholder2 = placeholder;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(placeholder) ? 2048 : 1024;
        }
        int helperTextDefault = i2 & 0x10;
        String helperText2 = helperText;
        if (helperTextDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(helperText) ? 16384 : 8192;
        }
        int errorTextDefault = i2 & 0x20;
        String errorText2 = errorText;
        if (errorTextDefault != 0) {
            dirty |= 0x30000;
        } else if ((i & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.changed(errorText) ? 131072 : 65536;
        }
        int enabledDefault = i2 & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 1048576 : 524288;
        }
        int passwordVisibleDefault = i2 & 0x80;
        if (passwordVisibleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            dirty |= composerStartRestartGroup.changed(passwordVisible) ? 8388608 : 4194304;
        }
        if ((i2 & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((i & 0x6000000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onValueChange) ? 67108864 : 33554432;
        }
        int toggleDefault = i2 & 0x200;
        if (toggleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((i & 0x30000000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onVisibilityToggle) ? 536870912 : 268435456;
        }
        Function0 function02;
        // 0x12492493 selects every slot's "same" bit plus bit 0, so 306783378 (0x12492492) means
        // nothing changed and nothing is forced. The caller's toggle is kept in function02 so the
        // restart lambda still receives it.
        if ((dirty & 0x12492493) == 306783378 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            function02 = onVisibilityToggle;
        } else {
            // Defaults are filled in only when the body actually runs: Modifier.Companion, null
            // for the four texts, enabled true and the password hidden.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (labelDefault != 0) {
                label2 = null;
            }
            if (placeholderDefault != 0) {
                placeholder2 = null;
            }
            if (helperTextDefault != 0) {
                helperText2 = null;
            }
            if (errorTextDefault != 0) {
                errorText2 = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (passwordVisibleDefault != 0) {
                passwordVisible = false;
            }
            // The default toggle is a no-op lambda created once and remembered inside its own
            // keyed group, so it is the same instance on every recomposition.
            if (toggleDefault != 0) {
                composerStartRestartGroup.startReplaceGroup(1005132022);
                Object next = composerStartRestartGroup.rememberedValue();
                if (next == Composer.Companion.getEmpty()) {
                    next = (Function0) () -> emptyAction();
                    composerStartRestartGroup.updateRememberedValue(next);
                }
                function02 = (Function0) next;
                composerStartRestartGroup.endReplaceGroup();
            } else {
                function02 = onVisibilityToggle;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1057106833, dirty, -1, "ru.evtatia.sdk.auth.ui.compose.PasswordInputView (PasswordInputView.kt:25)");
            }
            // Only the keyboard type is set: the password keyboard.
            KeyboardOptions keyboardOptions = PasswordInputOptions.passwordKeyboardOptions();
            // Masked with the library's default character unless the password is shown.
            VisualTransformation none = PasswordInputOptions.passwordTransformation(passwordVisible);
            Painter painterPainterResource;
            // The icon follows the state: ic_show_m when the password is visible, ic_hide_m when
            // masked. Each painterResource call sits in its own keyed group because the branch
            // taken can change between recompositions.
            if (passwordVisible) {
                composerStartRestartGroup.startReplaceGroup(1094813737);
                painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ic_show_m, composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1094888137);
                painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ic_hide_m, composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            composerStartRestartGroup.startReplaceGroup(1005153252);
            // This is true only when the toggle's slot (bits 28–30) reads "changed", 0x20000000. A
            // defaulted toggle gives 0x30000000 and never matches, so the remembered wrapper is
            // reused.
            boolean toggleChanged = (0x70000000 & dirty) == 536870912;
            Object next2 = composerStartRestartGroup.rememberedValue();
            if (toggleChanged || next2 == Composer.Companion.getEmpty()) {
                // Rebuilt only on a changed toggle or on first composition; otherwise the earlier
                // wrapper, which captured the earlier toggle, stays in use.
                next2 = invokeActionLambda(function02);
                composerStartRestartGroup.updateRememberedValue(next2);
            }
            Function0 onActionClick = (Function0) next2;
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(1005155593);
            // The value's slot is bits 1–3, and 4 means changed. A new value therefore recreates
            // the check so it captures the current text: "abc" gives true, while "" gives false.
            int valueDirty = dirty & 0xe;
            boolean valueChanged = valueDirty == 4;
            Object next3 = composerStartRestartGroup.rememberedValue();
            if (valueChanged || next3 == Composer.Companion.getEmpty()) {
                next3 = (Function0) () -> isNotEmpty(value);
                composerStartRestartGroup.updateRememberedValue(next3);
            }
            Function0 actionVisible = (Function0) next3;
            composerStartRestartGroup.endReplaceGroup();
            // The icon, the click wrapper and the emptiness check are passed to TextInputView
            // together as one action argument.
            ActionOptions actionOptions = new ActionOptions(painterPainterResource, onActionClick, actionVisible);
            // In TextInputView, onValueChange comes second, so modifier through errorText each
            // move one parameter later; shifting left by three moves a flag slot one position.
            int i42 = dirty << 3;
            // The changed mask is rebuilt for TextInputView's order. value keeps slot 0,
            // onValueChange moves from slot 8 to 1 (>> 21), and modifier through errorText shift
            // one slot. enabled moves from slot 6 to 8 (<< 6), and ActionOptions' stability fills
            // slot 7. Default mask 42496 marks parameters 9, 10, 13 and 15 (false, null, null, 0)
            // as defaulted.
            TextInputViewKt.TextInputView(value, onValueChange, modifier2, label2, placeholder2, helperText2, errorText2, actionOptions, enabled, false, null, none, keyboardOptions, null, true, 0, composerStartRestartGroup,
                    dirty >> 21 & 0x70 | valueDirty | i42 & 0x380 | i42 & 0x1c00 | 0xe000 & i42 | 0x70000 & i42 | i42 & 0x380000
                    | ActionOptions.$stable << 21 | dirty << 6 & 0xe000000, 24960, 42496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is nothing to restart; only otherwise is the
        // rerun lambda attached.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(restartLambda(value, modifier2, label2, placeholder2, helperText2, errorText2, enabled, passwordVisible, onValueChange, function02, i, i2));
        }
    }

    /**
     * Default for onVisibilityToggle: it does nothing and returns Unit.
     */
    public static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it reruns the view with the captured arguments. i | 1 sets the force bit, so
     * (dirty & 0x12492493) cannot equal 0x12492492 and the body runs.
     */
    public static final Unit recomposePasswordInputView(String value, Modifier modifier, String label, String placeholder, String helperText, String errorText, boolean enabled, boolean passwordVisible, Function1 onValueChange, Function0 onVisibilityToggle, int i, int i2, Composer composer, int i3) {
        PasswordInputView(value, modifier, label, placeholder, helperText, errorText, enabled, passwordVisible, onValueChange, onVisibilityToggle, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Calls the given function and returns Unit, so the result fits a Function0 click handler.
     */
    public static final Unit invokeAction(Function0 function) {
        function.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Non-empty means a length above zero; calling this with a null string throws
     * NullPointerException on length().
     */
    public static final boolean isNotEmpty(String str) {
        return str.length() > 0;
    }

    // The trailing action's click: the visibility toggle, through invokeAction.
    private static Function0 invokeActionLambda(Function0 toggle) {
        // Captures the toggle in effect for this composition; the remembered wrapper keeps it
        // until the toggle's slot reads changed.
        return () -> invokeAction(toggle);
    }

    // The restart scope's lambda: recomposePasswordInputView with the captured arguments.
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> restartLambda(String value, Modifier modifier, String label, String placeholder, String helperText, String errorText, boolean enabled, boolean passwordVisible, Function1 onValueChange, Function0 onVisibilityToggle, int i, int i2) {
        // Captures the arguments after defaults were filled in, with the original i and i2.
        // Because i2 still carries its default bits, a rerun applies the same defaults again.
        return (composer, force) -> recomposePasswordInputView(value, modifier, label, placeholder, helperText, errorText, enabled, passwordVisible, onValueChange, onVisibilityToggle, i, i2, composer, force);
    }
}
