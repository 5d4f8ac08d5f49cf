package ru.evtatia.sdk.auth.phone.countries.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

/**
 * A click action bound to a specific country.
 *
 * <p>Captures the selected country code and triggers the external callback when invoked.</p>
 */
public final class CountryClickAction implements Function0<Unit> {

    public final Function1<CountryCallingCode, Unit> onSelected;
    public final CountryCallingCode countryCode;

    public CountryClickAction(Function1<CountryCallingCode, Unit> onSelected, CountryCallingCode countryCode) {
        this.onSelected = onSelected;
        this.countryCode = countryCode;
    }

    @Override
    public Unit invoke() {
        // Always reports the code captured at construction, so every click on this action selects
        // the same country.
        onSelected.invoke(countryCode);
        return Unit.INSTANCE;
    }
}
