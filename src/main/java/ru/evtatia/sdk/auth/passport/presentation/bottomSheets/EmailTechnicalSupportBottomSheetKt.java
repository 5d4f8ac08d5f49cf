/*
 * Shows a modal bottom sheet whose content is an EmailTechnicalSupportBottomSheetContent built
 * from the data, the support callback, the Android context and a channel passed in by the caller.
 * The context is read from the composition in the body, so the content object receives it as a
 * constructor argument. Four arguments are change-tracked to decide whether the body runs. A
 * restart lambda re-enters through EmailTechnicalSupportBottomSheet$lambda$0. It also exposes a
 * support address, built once from the configured host, as a public constant.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import ads_mobile_sdk.n;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

import ru.evtatia.sdk.auth.AuthConfig;
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheetKt;

public abstract class EmailTechnicalSupportBottomSheetKt {
    /**
     * Computed once, at class initialization, from a fixed prefix, AuthConfig's host value as read
     * at that moment, and a fixed path, all passed to n.D. A later change to the host value is not
     * seen by this field. The cast to String fails with ClassCastException if the host value is of
     * another type.
     */
    public static final String technicalSupportUrl = n.D("https://forms.", (String) AuthConfig.INSTANCE.getHost().getValue(), "/form/novyj-centr-avtorizacii-reshenie-problem");

    public static final void EmailTechnicalSupportBottomSheet(final EmailTechnicalSupportBottomSheetData data, final SheetState sheetState, final Channel customChromeTabsChannel, final Function0 onSupportClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Intrinsics.checkNotNullParameter(customChromeTabsChannel, "customChromeTabsChannel");
        Intrinsics.checkNotNullParameter(onSupportClick, "onSupportClick");
        Composer startRestartGroup = composer.startRestartGroup(152176162);
        // Four slots are tracked: data at mask 6, sheetState at 48, customChromeTabsChannel at 384
        // and onSupportClick at 3072, with the channel and callback compared by identity. When all
        // are same, dirty is 2|16|128|1024 = 1170, and 1171 adds bit 0, so a set force flag
        // prevents the skip.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(sheetState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(customChromeTabsChannel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onSupportClick) ? 2048 : 1024;
        }
        // Skip the body when none of the arguments changed
        if ((dirty & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152176162, dirty, -1, "ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheet (EmailTechnicalSupportBottomSheet.kt:49)");
            }
            // Each run of the body reads LocalContext, and the context is then carried into the
            // content object together with the channel.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // sheetState moves from bits 4-6 to bits 1-3 via (dirty >> 3) & 14. onSupportClick
            // sits in bits 10-12 here, so (dirty >> 3) & 896 moves it to bits 7-9, the callee's
            // third slot. The channel gets no callee slot because it only goes to the content
            // object. 3072 marks the content lambda in the fourth slot, and the trailing 2 sets
            // bit 1 for the null.
            YmModalBottomSheetKt.YmModalBottomSheet(sheetState, null, onSupportClick, (Function3) ComposableLambdaKt.rememberComposableLambda(-2092449753, true, sheetContent(new EmailTechnicalSupportBottomSheetContent(data, onSupportClick, context, customChromeTabsChannel)), startRestartGroup, 54), startRestartGroup, ((dirty >> 3) & 14) | 3072 | ((dirty >> 3) & 896), 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when the scope is recomposed
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Unit EmailTechnicalSupportBottomSheet$lambda$0;
                    EmailTechnicalSupportBottomSheet$lambda$0 = EmailTechnicalSupportBottomSheetKt.EmailTechnicalSupportBottomSheet$lambda$0(data, sheetState, customChromeTabsChannel, onSupportClick, changed, (Composer) composerArg, ((Integer) forceArg).intValue());
                    return EmailTechnicalSupportBottomSheet$lambda$0;
                }
            });
        }
    }

    /** The sheet's content lambda over the body. */
    private static Function3<ColumnScope, Composer, Integer, Unit> sheetContent(EmailTechnicalSupportBottomSheetContent body) {
        // Presents the content object as the sheet's Function3, forwarding scope, composer and
        // flags as given and returning Unit.INSTANCE because Function3 needs a return value.
        return (scope, composer, changed) -> {
            body.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        };
    }

    public static final Unit EmailTechnicalSupportBottomSheet$lambda$0(EmailTechnicalSupportBottomSheetData emailTechnicalSupportBottomSheetData, SheetState sheetState, Channel channel, Function0 onSupportClick, int changed, Composer composer, int force) {
        // The captured changed value, with bit 0 set as the force flag, is handed back so the
        // restarted call re-checks the slots the caller left unknown.
        EmailTechnicalSupportBottomSheet(emailTechnicalSupportBottomSheetData, sheetState, channel, onSupportClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
