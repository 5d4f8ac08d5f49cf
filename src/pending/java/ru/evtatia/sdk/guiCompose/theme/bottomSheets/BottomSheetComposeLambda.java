/*
 * Captures the arguments of a bottom sheet dialog, a modal bottom sheet or an image avatar with an
 * icon, and replays them through invoke(composer, int). Each of the three constructors fixes
 * caseIndex for its own target, so a caller picks the branch by choosing an overload rather than
 * by passing an index. invoke casts first, second and third back to the types that constructor
 * stored. It forwards them with the shared modifier, changed, changedDefault, the composer and the
 * unboxed int.
 */
package ru.evtatia.sdk.guiCompose.theme.bottomSheets;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.avatars.AvatarsKt;

// Recomposition callback shared by several composables; caseIndex selects which one is restarted.
public final class BottomSheetComposeLambda implements Function2 {
    public final int caseIndex;
    public final Object first;
    /**
     * Every target takes a Modifier, so it has its own typed field and, unlike the Object slots,
     * needs no cast.
     */
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int changedDefault;

    public BottomSheetComposeLambda(ModalBottomSheetState state, Modifier modifier, Function3 function3, Function2 function2, int i, int i2) {
        this.caseIndex = 0;
        this.first = state;
        this.modifier = modifier;
        this.second = function3;
        this.third = function2;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Sets caseIndex 2, which invoke handles in its default branch. The label goes in second and
     * the icon painter in third.
     */
    public BottomSheetComposeLambda(Painter painter, String str, Modifier modifier, Painter iconPainter, int i, int i2) {
        this.caseIndex = 2;
        this.first = painter;
        this.second = str;
        this.modifier = modifier;
        this.third = iconPainter;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Sets caseIndex 1 even though this constructor is declared last. The content Function3 goes
     * in second and the Function0 in third, the same slots the first constructor uses for its
     * Function3 and Function2.
     */
    public BottomSheetComposeLambda(SheetState sheetState, Modifier modifier, Function0 function0, Function3 function3, int i, int i2) {
        this.caseIndex = 1;
        this.first = sheetState;
        this.modifier = modifier;
        this.third = function0;
        this.second = function3;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any caseIndex other than 0 or 1 reaches the avatar branch; the constructors here only
        // produce 2 for it.
        switch (this.caseIndex) {
            case 0:
                ModalBottomSheetState animState = (ModalBottomSheetState) this.first;
                Function3 content = (Function3) this.second;
                Function2 onDismissRequest = (Function2) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Here second is passed before third, matching the order in which the callbacks
                // are stored.
                return YmBottomSheetDialogKt.recomposeBottomSheetDialog(animState, this.modifier, content, onDismissRequest, this.changed, this.changedDefault, composer, intValue);
            case 1:
                SheetState sheetState = (SheetState) this.first;
                Function3 function3 = (Function3) this.second;
                Function0 onDismissRequest2 = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // This target takes the Function0 before the Function3, so third is forwarded
                // ahead of second.
                return YmModalBottomSheetKt.recomposeModalBottomSheet(sheetState, this.modifier, onDismissRequest2, function3, this.changed, this.changedDefault, composer2, intValue2);
            default:
                Painter painter = (Painter) this.first;
                String text = (String) this.second;
                Painter iconPainter = (Painter) this.third;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                return AvatarsKt.recomposeImageAvatarWithIcon(painter, text, this.modifier, iconPainter, this.changed, this.changedDefault, composer3, intValue3);
        }
    }
}
