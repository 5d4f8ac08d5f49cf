/*
 * Draws the additional info screen in Compose: on each composition it sets the system bar icon
 * style from the current dark mode and renders the activity's Content with its current state. The
 * body is skipped when Compose reports nothing changed, and is wrapped in trace events only while
 * tracing is on.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.ui.compose.FragmentComposeViewKt;

public final class AdditionalInfoContent implements Function2 {

    public final AdditionalInfoActivity activity;

    public AdditionalInfoContent(AdditionalInfoActivity additionalInfoActivity) {
        this.activity = additionalInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2 (e.g. 6 & 3 = 2) and the composer
        // allows skipping, the earlier output is kept and skipToGroupEnd moves past this group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-564479059, intValue, -1, "ru.evtatia.sdk.kassa.payments.contract.additional_info.AdditionalInfoActivity.onCreate.<anonymous>.<anonymous> (AdditionalInfoActivity.kt:58)");
            }
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(this.activity.getWindow(), this.activity.getWindow().getDecorView());
            AdditionalInfoActivity additionalInfoActivity = this.activity;
            boolean isUiModeDark = FragmentComposeViewKt.isUiModeDark(additionalInfoActivity);
            // Light bar appearance is the inverse of dark mode: in dark mode isUiModeDark returns
            // true, false is passed, and the bar icons are drawn light over the dark background.
            // Dark mode is read again for the navigation bars.
            windowInsetsController.setAppearanceLightStatusBars(!isUiModeDark);
            windowInsetsController.setAppearanceLightNavigationBars(!FragmentComposeViewKt.isUiModeDark(additionalInfoActivity));
            // The state is read on every composition, so a new state value is drawn on the next
            // pass; 0 is passed as the change flags.
            this.activity.Content((AdditionalInfoState) this.activity.state.getValue(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
