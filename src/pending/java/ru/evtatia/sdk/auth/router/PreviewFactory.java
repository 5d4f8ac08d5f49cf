/*
 * Supplies one value on demand: invoke calls one of thirty zero-argument providers, chosen by the
 * index fixed at construction. The providers are serializer creators, default and
 * view-model-factory creators, theme providers and preview callbacks. Indices 0 to 28 each name
 * one provider, and any other value goes to the headline preview action. One class can thus serve
 * as many Function0 instances that differ only in the index they were built with.
 */
package ru.evtatia.sdk.auth.router;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.account.AccountRouteDefaults;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountDefaults;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity;
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdDefaults;
import ru.evtatia.sdk.auth.ui.compose.ComposeDefaults;
import ru.evtatia.sdk.auth.ui.compose.ComposeScreenDefaults;
import ru.evtatia.sdk.guiCompose.theme.ThemesKt;
import ru.evtatia.sdk.guiCompose.views.chips.ChipLargeViewsKt;
import ru.evtatia.sdk.guiCompose.views.chips.ChipsKt;
import ru.evtatia.sdk.guiCompose.views.dialogs.PopupDialogKt;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeViewKt;
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateViewKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesDefaultKt;

public final class PreviewFactory implements Function0 {
    // Selects which of the shared zero-argument providers this instance calls.
    public final int index;

    /**
     * No range check is made, so an out-of-range index is accepted here and only later falls to
     * the default branch on invoke.
     */
    public PreviewFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The chosen provider is called again on every invoke and nothing is cached. Whether
        // repeated calls share a result depends on that provider.
        switch (this.index) {
            case 0:
                return AuthRoute$IdentificationInfo.createSerializer();
            case 1:
                return AuthRoute$OauthFailure.createSerializer();
            case 2:
                return AccountRouteDefaults.create();
            case 3:
                return SelectAccountDefaults.create();
            case 4:
                return EsiaActivity.createViewModelFactory();
            case 5:
                return SberIdActivity.createViewModelFactory();
            case 6:
                return SberIdDefaults.create();
            case 7:
                return ComposeDefaults.create();
            case 8:
                return ComposeScreenDefaults.create();
            case 9:
                return ThemesKt.defaultColorsProvider();
            case 10:
                return ThemesKt.defaultTypographyProvider();
            case 11:
                return ThemesKt.defaultThemeProvider();
            case 12:
                return ChipLargeViewsKt.chipLargePreviewClick();
            case 13:
                return ChipLargeViewsKt.chipLargeSelectedPreviewClick();
            case 14:
                return ChipLargeViewsKt.chipLargeDisabledPreviewClick();
            case 15:
                return ChipsKt.chipPreviewClick();
            case 16:
                return ChipsKt.chipSelectedPreviewClick();
            case 17:
                return ChipsKt.chipDisabledPreviewClick();
            case 18:
                return ChipsKt.chipIconPreviewClick();
            case 19:
                return ChipsKt.chipActionPreviewClick();
            case 20:
                return ChipsKt.chipFilterPreviewClick();
            case 21:
                return PopupDialogKt.popupDialogPreviewDismiss();
            case 22:
                return PopupDialogKt.popupDialogPreviewConfirm();
            case 23:
                return PopupDialogKt.popupDialogPreviewCancel();
            case 24:
                return YmAlertDialogKt.alertDialogPreviewDismiss();
            case 25:
                return YmAlertDialogKt.alertDialogPreviewConfirm();
            case 26:
                return EmptyStateLargeViewKt.emptyStateLargePreviewAction();
            case 27:
                return EmptyStateLargeViewKt.emptyStateLargePreviewSecondaryAction();
            case 28:
                return EmptyStateViewKt.emptyStatePreviewAction();
            // Catches 29 and every value outside 0 to 28, negatives included. For example, new
            // PreviewFactory(-1).invoke() and new PreviewFactory(40).invoke() both return
            // headlinePreviewAction().
            default:
                return HeadlinesDefaultKt.headlinePreviewAction();
        }
    }
}
