/*
 * Draws one row of the country picker inside a lazy list: the country's title, a check icon when
 * the country equals the selected one, and a click action that reports this country. A spacer
 * follows each row except the last.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.ui.compose.Spacer
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.icon.ItemImageIconView

internal class CountryItemContent(
    private val countries: List<CountryCallingCode>,
    private val state: CountriesState,
    private val onCountrySelected: (CountryCallingCode) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        // Inside this block `this` is the country at idx, so title and the click action both refer
        // to it.
        with(countries[idx]) {
            ItemImageIconView(
                title = title,
                painter = if (this == state.selectedCountry) {
                    painterResource(R.drawable.ic_apply_m)
                } else {
                    null
                },
                color = YooTheme.colors.theme.icon.symbolDefault,
                onClick = remember(onCountrySelected, this) { CountryClickAction(onCountrySelected, this) }
            )
            // The last-row test uses state.countries, not the list the row was read from; with
            // three countries, rows 0 and 1 get a spacer and row 2 does not.
            if (idx < state.countries.lastIndex) {
                Spacer(YooTheme.dimens.spaceM)
            }
        }
    }
}
