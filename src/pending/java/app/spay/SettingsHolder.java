/*
 * Keeps the list passed to the constructor in entries, without copying it.
 */
package app.spay;

import java.util.List;

public final class SettingsHolder extends zone.bi.mobile.fingerprint.api.settings.a {
    public final List entries;

    public SettingsHolder(List list) {
        this.entries = list;
    }
}
