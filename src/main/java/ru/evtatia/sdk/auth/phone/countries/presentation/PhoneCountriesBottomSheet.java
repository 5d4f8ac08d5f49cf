/*
 * Shows the countries picker as a modal bottom sheet in Jetpack Compose.
 * showPhoneCountriesBottomSheet null-checks its inputs and works out which arguments changed since
 * the last composition. It then either skips, or wraps the countries state and click callback in a
 * remembered content lambda and passes that, with the sheet state and dismiss callback, to
 * YmModalBottomSheet. When the restart group closes with a scope,
 * recomposePhoneCountriesBottomSheet is registered so Compose can rerun the function with the same
 * arguments.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheetKt;

/**
 * Countries picker bottom sheet.
 *
 * <p>Renders a modal bottom sheet with the list of available countries
 * and propagates selected country to the host.</p>
 */
public abstract class PhoneCountriesBottomSheet {

    /**
     * Shows a modal bottom sheet with the list of available countries.
     *
     * @param countryState current countries state
     * @param sheetState   bottom sheet state
     * @param onCountryClick called when a country item is clicked
     * @param onDismiss    called when the sheet is dismissed
     */
    public static void showPhoneCountriesBottomSheet(
            CountriesState countryState,
            SheetState sheetState,
            Function1<CountryCallingCode, Unit> onCountryClick,
            Function0<Unit> onDismiss,
            Composer $composer,
            int $changed
    ) {
        // Each getClass call throws NullPointerException on a null argument before any composer
        // group is opened.
        countryState.getClass();
        sheetState.getClass();
        onCountryClick.getClass();
        onDismiss.getClass();
        // Opens a restart group under a fixed key; both branches below reach endRestartGroup,
        // which closes it before the method returns.
        Composer composer = $composer.startRestartGroup(208266530);
        int $dirty;
        // Each parameter owns a bit pair in $changed: 6 for countryState, 0x30 for sheetState,
        // 0x180 for onCountryClick and 0xc00 for onDismiss. If the caller left a pair at zero, the
        // composer compares the value with the last one; the higher bit means changed and the
        // lower means same. For example, an identical countryState instance adds 2.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(countryState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // sheetState is compared with changed, which uses equality, while the other three use
            // changedInstance, which compares identity.
            $dirty |= composer.changed(sheetState) ? 32 : 0x10;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onCountryClick) ? 256 : 0x80;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onDismiss) ? 0x800 : 0x400;
        }
        // 0x493 keeps bit 0 plus the low bit of each pair. It equals 1170 only when all four
        // arguments are marked same and bit 0 is clear, and only then may the body be skipped.
        if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        208266530,
                        $dirty,
                        -1,
                        "ru.evtatia.sdk.auth.phone.countries.presentation." +
                                "PhoneCountriesScreen (PhoneCountriesScreen.kt:24)"
                );
            }
            // Wraps PhoneCountriesContent in a lambda remembered under its own key, so the sheet
            // receives the same lambda object across recompositions.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(343221117, true,
                    new PhoneCountriesContent(countryState, onCountryClick), composer, 54);
            // Shifting by 3 moves sheetState's bits (4-6) into the first argument slot (mask 0xe)
            // and onDismiss's bits (10-12) into the third slot (mask 0x380). 0xc00 gives the
            // content argument a fixed state, and the trailing 2 lets the null second argument
            // take its default.
            int shifted = $dirty >> 3;
            YmModalBottomSheetKt.YmModalBottomSheet(sheetState, null, onDismiss, (Function3) content, composer,
                    shifted & 0xe | 0xc00 | shifted & 0x380, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group needs restarting; otherwise the
        // lambda lets Compose rerun this function alone with the original arguments.
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, flags) -> recomposePhoneCountriesBottomSheet(countryState, sheetState, onCountryClick, onDismiss, $changed, composer2, flags));
        }
    }

    /**
     * Re-entry point for the restart scope: it reruns showPhoneCountriesBottomSheet with the saved
     * arguments and the composer it is handed.
     */
    public static Unit recomposePhoneCountriesBottomSheet(
            CountriesState countryState,
            SheetState sheetState,
            Function1<CountryCallingCode, Unit> onCountryClick,
            Function0<Unit> onDismiss,
            int $changed,
            Composer $composer,
            int flags
    ) {
        // Bit 0, which the 0x493 skip test checks, is ORed into the saved $changed, and
        // updateChangedFlags normalizes the flags before the call.
        showPhoneCountriesBottomSheet(countryState, sheetState, onCountryClick, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
