/*
 * Builds the top-level composable content of EsiaActivity. It reads the activity's config, applies
 * its style through ActivityComposeView, and nests an EsiaScreenContent remembered as a composable
 * lambda, so the screen draws inside the styled container. Skipping and tracing follow the same
 * flag test as the other composable lambdas.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;
import ru.evtatia.sdk.guiCompose.theme.utils.ActivityComposeViewKt;

public final class EsiaActivityContent implements Function2 {
    public final EsiaActivity activity;

    public EsiaActivityContent(EsiaActivity esiaActivity) {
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
                ComposerKt.traceEventStart(-2074391881, intValue, -1, "ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity.onCreate.<anonymous> (EsiaActivity.kt:35)");
            }
            EsiaActivity esiaActivity = this.activity;
            // The config comes from the activity's initialIntentHandler. When it yields null, the
            // style passed on is null as well.
            Config config = (Config) esiaActivity.initialIntentHandler.getValue();
            // The inner lambda is remembered under the same key EsiaScreenContent uses for its
            // trace event, and it captures this same activity.
            ActivityComposeViewKt.ActivityComposeView(config != null ? config.getStyle() : null, (Function2) ComposableLambdaKt.rememberComposableLambda(1733910131, true, new EsiaScreenContent(esiaActivity), composer, 54), composer, ComposeStyle.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
