/*
 * Matches text in three space-separated parts, where the first two look like name/version with
 * digits and dots, such as "App/1.0 OS/14 phone".
 */
package ru.evtatia.sdk.two_fa.net;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public abstract class UserAgentPattern {

    @NotNull
    public static final Regex pattern = new Regex(".+/[0-9.]+\\s.+/[0-9.]+\\s.+");
}
