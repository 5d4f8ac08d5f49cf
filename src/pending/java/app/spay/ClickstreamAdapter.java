/*
 * Adapter that passes two non-null strings to the holder's ci sender and returns the int it gives
 * back.
 */
package app.spay;

public final class ClickstreamAdapter implements ru.pellalor.platform.clickstream.clickstreamlite.network.a {
    public final SpayConfigHolder service;

    public ClickstreamAdapter(SpayConfigHolder spayConfigHolder) {
        this.service = spayConfigHolder;
    }

    @Override
    public final int a(String str, String str2) {
        // Each argument is null-checked twice, and a null at any point throws NullPointerException
        // before the send happens.
        str.getClass();
        str2.getClass();
        SpayConfigHolder spayConfigHolder = this.service;
        spayConfigHolder.getClass();
        str.getClass();
        str2.getClass();
        return spayConfigHolder.ci.send(str, str2);
    }
}
