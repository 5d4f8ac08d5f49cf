/*
 * Builds a Compose screen body that runs as a content lambda inside a column: a large headline
 * from a string resource, then a lazy column with one row per country from the CountriesState.
 * invoke unboxes the generic Function3 arguments and calls PhoneCountriesScreenContent, which
 * caches the list builder in the composer. countriesItems is that builder and hands each row to
 * CountryItemContent along with the shared list, the state and the selection callback.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesLargeKt;

public final class PhoneCountriesContent implements Function3 {
    public final CountriesState countriesViewModel;
    public final Function1 onCountrySelected;

    public final void PhoneCountriesScreenContent(ColumnScope columnScope, Composer composer, int changed) {
        // Dereferencing the scope makes a null scope fail at once with NullPointerException.
        columnScope.getClass();
        // When the flags have bit 16 set and bit 1 clear and the composer allows skipping, the
        // previous output is kept by jumping to the group end.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Paired with traceEventEnd at the end of the method; both run only while tracing is
        // active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(343221117, changed, -1, "ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesScreen.<anonymous> (PhoneCountriesScreen.kt:29)");
        }
        HeadlinesLargeKt.HeadlinePrimaryLargeView(StringResources_androidKt.stringResource(ru.evtatia.sdk.auth.R.string.auth_phone_countries_screen_title, composer, 0), null, 0, composer, 0, 6);
        // The remembered builder lives in this replaceable group, which endReplaceGroup closes
        // before the LazyColumn is emitted.
        composer.startReplaceGroup(-781721751);
        CountriesState viewModel = this.countriesViewModel;
        // Bitwise OR rather than || makes both changed calls run, so each records its current
        // value in the composer for the next comparison.
        boolean changedInstance = composer.changedInstance(viewModel) | composer.changed(this.onCountrySelected);
        CountriesState currentViewModel = this.countriesViewModel;
        Function1 onSelected = this.onCountrySelected;
        // The list content builder is recreated only when the view model or the callback changes
        Object rememberedValue = composer.rememberedValue();
        // The slot is empty on first composition, so the builder is created then as well; after
        // that it is reused until either input changes.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1<LazyListScope, Unit>) scope -> countriesItems(currentViewModel, onSelected, scope);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 listContent = (Function1) rememberedValue;
        composer.endReplaceGroup();
        // Only the content builder is passed; the other arguments keep their defaults.
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, listContent, composer, 0, 255);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        PhoneCountriesScreenContent((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public PhoneCountriesContent(CountriesState viewModel, Function1 onSelected) {
        this.countriesViewModel = viewModel;
        this.onCountrySelected = onSelected;
    }

    /**
     * Reads the country list once, so the item count, the row content and the contentType lookup
     * all use the same list; an empty list yields no rows under the headline.
     */
    public static final Unit countriesItems(CountriesState viewModel, Function1 onSelected, LazyListScope LazyColumn) {
        LazyColumn.getClass();
        List countries = viewModel.getCountries();
        CountryItemContent item = new CountryItemContent(countries, viewModel, onSelected);
        // No key is given, so rows are identified by position; CountryIndexLambda fills the
        // contentType slot.
        LazyColumn.items(countries.size(), null, new CountryIndexLambda(countries), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (scope, idx, composer, changed) -> {
                    item.invoke(scope, idx, composer, changed);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
