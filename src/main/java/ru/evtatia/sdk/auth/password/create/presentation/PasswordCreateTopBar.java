/*
 * Two-argument Compose content function that draws the default top bar for the password screen
 * with a back action captured at construction. Each call either skips the group when the changed
 * flags and composer allow, or picks a title string resource from the captured process type inside
 * a replace group and passes it with the back callback to TopBarDefault_wqdebIU_2. Trace start and
 * end events surround both the whole body and the title lookup when tracing is active. It always
 * returns Unit.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class PasswordCreateTopBar implements Function2 {
    public final ProcessType processType;
    public final Function0 onBackClick;

    public PasswordCreateTopBar(ProcessType processType, Function0 onBackClick) {
        this.processType = processType;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // For changed = 2, 2 & 3 is 2 and the body is skipped if the composer reports skipping;
        // for changed = 0 or 1 the top bar is always drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1724515455, changed, -1, "ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreen.<anonymous> (PasswordCreateScreen.kt:105)");
            }
            ProcessType processType = this.processType;
            // the title depends on whether the password is being changed or created
            composer.startReplaceGroup(-300695222);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-300695222, 0, -1, "ru.evtatia.sdk.auth.password.create.presentation.getTitle (PasswordCreateScreen.kt:377)");
            }
            String title;
            // Only CHANGE_PASSWORD selects the change title; any other process type, null
            // included, gets the create title.
            if (processType == ProcessType.CHANGE_PASSWORD) {
                // Each branch opens its own replace group with a distinct key, so the two string
                // lookups never share a group.
                composer.startReplaceGroup(-419049129);
                title = StringResources_androidKt.stringResource(R.string.auth_password_change_screen_title, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-418969769);
                title = StringResources_androidKt.stringResource(R.string.auth_password_create_screen_title, composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // This closes the replace group opened before the title lookup; every start must be
            // matched by an end on all paths.
            composer.endReplaceGroup();
            // Only the title and the back callback are supplied; the other arguments are left
            // null, zero or false as written.
            TopBarKt.TopBarDefault_wqdebIU_2(title, null, null, null, this.onBackClick, null, 0L, 0L, false, composer, 0, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
