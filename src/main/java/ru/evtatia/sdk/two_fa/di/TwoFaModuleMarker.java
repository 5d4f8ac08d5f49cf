/*
 * Empty final class whose instances are passed to TwoFaNetworkModule's constructor.
 */
package ru.evtatia.sdk.two_fa.di;

public final class TwoFaModuleMarker {
}
