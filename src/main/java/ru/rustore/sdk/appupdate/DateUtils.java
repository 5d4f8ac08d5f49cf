/*
 * Holds a shared Russian locale and a shared UTC time zone, plus a per-instance Calendar.
 * Calendar.getInstance creates that Calendar for the default zone and locale.
 */
package ru.rustore.sdk.appupdate;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    public static final Locale ruLocale = new Locale("ru", "RU");
    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    public final Calendar calendar;

    public DateUtils() {
        this.calendar = Calendar.getInstance();
    }
}
