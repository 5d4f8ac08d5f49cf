/*
 * Composable content lambda that reads the activity's style and renders ActivityComposeView with
 * it, nesting an AuxTokenIssueRoute as the inner content. It receives a Composer and a change
 * bitmask, as Compose's Function2 convention passes them, and returns Unit. The tag, activity and
 * component given here are passed on to the route unchanged.
 */
package ru.evtatia.sdk.auth.auxToken;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.auxToken.di.AuxTokenComponent;
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;
import ru.evtatia.sdk.guiCompose.theme.utils.ActivityComposeViewKt;

public final class AuxTokenIssueContent implements Function2 {
    public final AuxTokenIssueActivity activity;
    public final String tag;
    public final AuxTokenComponent component;

    public AuxTokenIssueContent(String tag, AuxTokenIssueActivity activity, AuxTokenComponent component) {
        this.activity = activity;
        this.tag = tag;
        this.component = component;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();

        // Low two bits equal to 2 mean nothing changed; when the composer also allows skipping,
        // the whole group is reused instead of recomposed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(960810551, changed, -1, "ru.evtatia.sdk.auth.auxToken.AuxTokenIssueActivity.onCreate.<anonymous> (AuxTokenIssueActivity.kt:55)");
            }
            ComposeStyle composeStyle = (ComposeStyle) activity.style.getValue();
            // The route is wrapped with rememberComposableLambda under a fixed key, so it keeps
            // one identity across recompositions; the route uses the same number as its trace key.
            ActivityComposeViewKt.ActivityComposeView(composeStyle,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1674031365, true, new AuxTokenIssueRoute(tag, activity, component), composer, 54),
                    composer, ComposeStyle.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
