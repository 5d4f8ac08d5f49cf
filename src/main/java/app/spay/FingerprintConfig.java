/*
 * Holds one shared instance and a static list of check identifiers from the imported fingerprint
 * API, kept in the order written.
 */
package app.spay;

import java.util.List;

import kotlin.collections.CollectionsKt;

import zone.bi.mobile.fingerprint.api.e;

public final class FingerprintConfig {
    public static final FingerprintConfig INSTANCE = new FingerprintConfig();
    /**
     * mutableListOf makes this list changeable at runtime. Because the field is static, any change
     * made through it is seen by every reader in the process. The entry names are the library's
     * own.
     */
    public static final List checks = CollectionsKt.mutableListOf(new e[]{
            e.UnknownSources, e.DeveloperTools, e.g, e.Emulator, e.TIMESTAMP, e.DeviceModel,
            e.DeviceSystemName, e.DeviceSystemVersion, e.Languages, e.ScreenSize, e.AppKey,
            e.SDK_VERSION, e.Compromised, e.MultitaskingSupported, e.OS_ID, e.S, e.T,
            e.U, e.X, e.W, e.Y, e.Z, e.a0,
            e.b0, e.Timestamp, e.RSA_ApplicationKey, e.AgentBrand, e.AgentBootTime,
            e.TimeZone, e.SupportedAPILevel, e.OSCodeName, e.AgentAppInfo, e.OSFontsNumber,
            e.OSFontsHash, e.ScreenColorDepth, e.TimeZoneDSTOffset, e.SimCard,
            e.AgentConnectionType, e.LocalIPv4, e.LocalIPv6, e.DnsIP, e.RdpConnection,
            e.RdpConnectionDuration, e.AccessibilityServices, e.AuthenticationInfo,
            e.ShareScreen, e.ShareScreenInfo, e.Debugger, e.VpnConnection, e.BootId,
            e.BootCount, e.LocationHash});
}
