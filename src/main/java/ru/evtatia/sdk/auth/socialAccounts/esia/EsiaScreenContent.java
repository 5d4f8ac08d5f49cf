/*
 * Composes the ESIA screen body. It takes the activity's lazily created view model and hands it,
 * with two remembered activity callbacks, to EsiaController.EsiaControllerContent.
 * ShowEffectReference and FinishReference are each built inside their own replace group and kept
 * across recompositions. Each is rebuilt only when the activity instance changes or no value is
 * stored yet.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaController;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class EsiaScreenContent implements Function2 {
    public final EsiaActivity activity;

    public EsiaScreenContent(EsiaActivity esiaActivity) {
        this.activity = esiaActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1733910131, intValue, -1, "ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity.onCreate.<anonymous>.<anonymous> (EsiaActivity.kt:38)");
            }
            EsiaActivity esiaActivity = this.activity;
            // The Lazy is read on each composition that runs this body; getValue creates the view
            // model on first use and returns the same one afterwards.
            RuntimeViewModel value = (RuntimeViewModel) ((Lazy) esiaActivity.viewModel).getValue();
            // rememberedValue reads the slot at the composer's current position. The two groups
            // must therefore keep this order, and each start must be matched by its end.
            composer.startReplaceGroup(-1280058757);
            boolean changed = composer.changedInstance(esiaActivity);
            Object rememberedValue = composer.rememberedValue();
            // Example: the first composition finds the empty marker and stores a new reference.
            // Later compositions reuse it unless changedInstance reports a different activity.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ShowEffectReference(esiaActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            Function1 function1 = (Function1) rememberedValue;
            composer.startReplaceGroup(-1280057385);
            boolean changed2 = composer.changedInstance(esiaActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new FinishReference(esiaActivity);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            EsiaController.EsiaControllerContent(value, function1, (Function0) rememberedValue2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
