package zone.bi.mobile.fingerprint.api;

/**
 * The fingerprint parameter types: each names one device signal (or one field of a signal) that
 * the collectors can report; the name is the key in the serialized payload.
 */
public enum e {
    UnknownSources, DeveloperTools, g, Emulator, TIMESTAMP, DeviceModel, DeviceSystemName,
    DeviceSystemVersion, Languages, ScreenSize, AppKey, SDK_VERSION, Compromised,
    MultitaskingSupported, OS_ID, S, T, U, X, W, Y, Z, a0, b0, Timestamp, RSA_ApplicationKey,
    AgentBrand, AgentBootTime, TimeZone, SupportedAPILevel, OSCodeName, AgentAppInfo,
    OSFontsNumber, OSFontsHash, ScreenColorDepth, TimeZoneDSTOffset, SimCard, AgentConnectionType,
    LocalIPv4, LocalIPv6, DnsIP, RdpConnection, RdpConnectionDuration, AccessibilityServices,
    AuthenticationInfo, ShareScreen, ShareScreenInfo, Debugger, VpnConnection, BootId, BootCount,
    LocationHash, A, b, V, h1, i1, j1, SIM, PhoneNumbers, AgentSignalTypeCellular,
    AppSetIdScopeApp, AppSetIdScopeDeveloper, BuildInfo, BOARD, BOOTLOADER, BRAND, DEVICE, DISPLAY,
    FINGERPRINT, HARDWARE, ID, MANUFACTURER, PRODUCT, RADIO, LocationAltitude, LocationSpeed,
    VpnApps
}
