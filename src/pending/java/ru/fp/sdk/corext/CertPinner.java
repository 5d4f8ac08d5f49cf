/*
 * Decides how HTTPS connections made through the configured network settings are checked and set
 * up. It forwards failed proxy connections back to the configured proxy selector, checks server
 * public keys against a pinned set, and installs either the session bridge or a custom trust
 * manager on a connection. Settings are read lazily on every call from the shared config and
 * connectivity holders rather than cached here, so later changes to those holders apply to the
 * next call. When a proxy report fails, an error is logged and a handler is launched on the report
 * session's scope.
 */
package ru.fp.sdk.corext;

import android.os.Build;
import android.util.Base64;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.fp.sdk.corext.global.TertiaryComponent;

/**
 * Holds four lazy providers and no other state. Each method resolves what it needs at call time,
 * so the providers are only asked for a value once a method actually runs.
 */
public final class CertPinner implements Tagged2 {
    /**
     * Resolves to a ComponentConfig whose networkSettings in turn resolves to the NetworkSettings
     * that supply the proxy selector, the pinned key set and the trust manager.
     */
    public final Lazy config;
    /**
     * Resolves to Connectivity; its session may hold a SessionBinding, and that binding changes
     * the outcome of both verifyPins and applyTrustManager.
     */
    public final Lazy connectivity;
    /**
     * Resolves to the ReportSession whose scope runs the handler launched when reporting a proxy
     * failure fails.
     */
    public final Lazy reportSession;
    /**
     * Created from SecureRandomFactory on first use and then reused, so only applyTrustManager
     * causes it to be built.
     */
    public final Lazy secureRandom;

    public CertPinner(Lazy config, Lazy connectivity, Lazy reportSession) {
        this.config = config;
        this.connectivity = connectivity;
        this.reportSession = reportSession;
        // Built here rather than passed in, so callers cannot supply the random source used for
        // SSL contexts.
        this.secureRandom = LazyKt.lazy(SecureRandomFactory.INSTANCE);
    }

    /**
     * Reports a failed connection for the URL string and proxy to the configured ProxySelector.
     * Nothing happens without a selector, and nothing is thrown to the caller except a
     * CancellationException.
     */
    public final void connectFailed(String str, Proxy proxy, IOException iOException) {
        Object failure;
        ProxySelector proxySelector = ((NetworkSettings) ((ComponentConfig) this.config.getValue()).networkSettings.getValue()).proxySelector;
        // With no selector configured there is nothing to notify, so no logging or handler launch
        // takes place.
        if (proxySelector == null) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            // URI.create throws on a malformed string, and ProxySelector.connectFailed rejects
            // null arguments, which Proxy.address() returns for a direct proxy. All of these land
            // in the Throwable branch rather than reaching the caller.
            proxySelector.connectFailed(URI.create(str), proxy.address(), iOException);
            failure = Result.constructor_impl(Unit.INSTANCE);
        } catch (CancellationException e2) {
            throw e2;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            failure = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Only a failed report leads to logging and the handler launch. A successful report
        // returns silently.
        if (Result.exceptionOrNull_impl(failure) != null) {
            MutableStateFlow mutableStateFlow = Logger3.logFlow;
            // each string is decoded by taking bytes and skipping the listed step counts
            byte[] tagSource = {67, -48, -52, -48, -96, 111, -68, 24, -108, 110, 72, -81, 94, -71, 110, -15, -8, 101, -87,
                    66, 16, -59, 99, -11, 42, -41, 116, 64, 19, 105, -125, 125, 27, 111, -123, -26, -16, 36, 110,
                    -54, -64, -35, 72, 73, -77, -57, 101, -89, 68, -107, -57, 108, -88, -18, 112, -93, -100, 101,
                    115, 104, 114, 60, -102};
            // The step counts are used in order, one per loop pass. Once the list runs out, only
            // the helper's return value moves the position forward.
            List tagSteps = CollectionsKt.listOf((Object[]) new Integer[]{4, 3, 4, 2, 4, 3, 2, 3, 4, 3, 3, 4, 2, 2, 2, 2});
            ArrayList tagBytes = new ArrayList<>();
            int tagPos = 0;
            int tagStep = 0;
            // The bound matches the length of the source array. The loop stops once the position
            // reaches or passes it, so the last step can jump past the end without any index going
            // out of range.
            while (tagPos < 63) {
                tagPos = com.fasterxml.jackson.core.b.e(tagSource[tagPos], tagBytes, tagPos, 1);
                if (tagStep < tagSteps.size()) {
                    tagPos += ((Number) tagSteps.get(tagStep)).intValue();
                    tagStep++;
                }
            }
            // The collected bytes are read as UTF-8 to form the log tag.
            String tag = new String(CollectionsKt.toByteArray(tagBytes), Charsets.UTF_8);
            byte[] messageSource = {102, -27, 108, 97, -114, -86, 105, -13, -103, 125, 108, -65, 24, 5, 127, 101, 46, 78, 2,
                    100, -84, 89, 72, 32, 38, -124, -79, 116, 23, -119, 36, 40, 111, 72, -10, 0, -24, 32, -2, -121,
                    77, 103, 25, 18, 124, -113, 101, -43, -80, -96, 116, 94, -44, 8, -101, 32, 69, -61, 65, -53,
                    112, -42, -37, 114, 96, 14, 118, 111, 47, -127, 120, 117, -50, 121, 80, 118, 32, -50, -8, 99,
                    -87, -95, 111, 57, 76, 110, 8, 116, 110, -117, -61, -82, 63, 101, 27, -57, 83, 99, -45, 95, 98,
                    -105, 116, -21, 72, 21, -26, 105, 109, -68, 111, 42, -69, 110, 2, 90, -125, -91, 32, 45, 88,
                    101, -116, -95, -126, -96, 114, -62, 56, -69, 9, 114, -114, 63, -11, 111, 126, -113, 114, 98,
                    -94, -108, 6};
            List messageSteps = CollectionsKt.listOf((Object[]) new Integer[]{2, 2, 3, 4, 3, 3, 3, 4, 4, 3, 4, 3, 4, 4, 2, 3, 2, 2, 2, 2, 2, 2, 2, 4, 3, 4, 4, 2, 2, 4, 2, 4, 4, 3, 2, 4});
            ArrayList messageBytes = new ArrayList<>();
            int messagePos = 0;
            int messageStep = 0;
            while (messagePos < 143) {
                messagePos = com.fasterxml.jackson.core.b.e(messageSource[messagePos], messageBytes, messagePos, 1);
                if (messageStep < messageSteps.size()) {
                    messagePos += ((Number) messageSteps.get(messageStep)).intValue();
                    messageStep++;
                }
            }
            // Logged at level 12 with no throwable attached, so the failure's cause is not part of
            // this log entry.
            Logger3.logError(tag, 12, new String(CollectionsKt.toByteArray(messageBytes), Charsets.UTF_8), null);
            ReportSession reportSession = (ReportSession) this.reportSession.getValue();
            TertiaryComponent component = new TertiaryComponent();
            TaskScope scope = reportSession.scope;
            // The handler receives the report session and a fresh TertiaryComponent and runs
            // asynchronously on the session's scope, so connectFailed returns without waiting for
            // it.
            ExceptionHandler$handle$1 handler = new ExceptionHandler$handle$1(reportSession, component, null);
            ((TaskDispatcher) scope).launch(handler);
        }
    }

    /**
     * Returns true when the connection is accepted. The cases are: Android below API 26 (warning
     * logged); an empty pin set; any server certificate whose key is pinned; or no match while an
     * enabled session bridge exists (error logged). False is returned only when nothing matched
     * and the bridge is absent or disabled.
     */
    public final boolean verifyPins(HttpsURLConnection httpsURLConnection) {
        try {
            // Pins are only checked from API 26 upward. Older versions skip straight to the
            // warning and accept the connection.
            if (Build.VERSION.SDK_INT >= 26) {
                Set set = ((NetworkSettings) ((ComponentConfig) this.config.getValue()).networkSettings.getValue()).pinnedKeys;
                // An empty pin set turns pinning off rather than rejecting everything.
                if (set.isEmpty()) {
                    return true;
                }
                // getServerCertificates throws if the handshake has not completed, so this must
                // run on a connected HttpsURLConnection. The exception passes through the outer
                // catch unchanged. A match on any single certificate in the chain is enough.
                for (Certificate certificate : httpsURLConnection.getServerCertificates()) {
                    Object failure;
                    try {
                        Result.Companion companion = Result.Companion;
                        // The flag value 2 is Base64.NO_WRAP, so the result has no line breaks.
                        // Pinned entries must therefore be unwrapped Base64 of the encoded public
                        // key (the X.509 SubjectPublicKeyInfo) for contains to match.
                        failure = Result.constructor_impl(Base64.encodeToString(certificate.getPublicKey().getEncoded(), 2));
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        failure = Result.constructor_impl(ResultKt.createFailure(th));
                    }
                    // A failure to read or encode the key is turned into null here instead of
                    // being thrown.
                    if (Result.isFailure_impl(failure)) {
                        failure = null;
                    }
                    String str = (String) failure;
                    // A null key ends the scan: any certificates after it are not checked, and
                    // control moves on to the session check below.
                    if (str == null) {
                        break;
                    }
                    // Matching is exact, case-sensitive string equality, because contains is
                    // called on a Set of strings.
                    if (set.contains(str)) {
                        MutableStateFlow mutableStateFlow2 = Logger3.logFlow;
                        byte[] tagSource = {67, -37, 13, -20, -30, 111, -37, -25, 110, -88, -89, 110, 105, -42, 101, 101, 6,
                                -124, 99, -112, 121, 107, 116, -108, -114, 63, 17, 105, -117, 42, 33, -49, 111, 83, -99,
                                -126, 110, 39, -32, -100, 37, 72, 113, 35, 65, 101, 100, -85, -111, 108, 113, -120, 112,
                                34, 61, 111, 102, 101, -96, 80, -83, 114, 33, -14, -45, 60};
                        List tagSteps = CollectionsKt.listOf((Object[]) new Integer[]{4, 2, 2, 2, 3, 3, 4, 4, 3, 4, 3, 3, 2, 4, 3, 4});
                        ArrayList tagBytes = new ArrayList<>();
                        int tagPos = 0;
                        int tagStep = 0;
                        // Same walk as the other decode loops, here bounded by this array's length
                        // of 66.
                        while (tagPos < 66) {
                            tagPos = com.fasterxml.jackson.core.b.e(tagSource[tagPos], tagBytes, tagPos, 1);
                            if (tagStep < tagSteps.size()) {
                                tagPos += ((Number) tagSteps.get(tagStep)).intValue();
                                tagStep++;
                            }
                        }
                        String tag = new String(CollectionsKt.toByteArray(tagBytes), Charsets.UTF_8);
                        StringBuilder sb = new StringBuilder();
                        byte[] prefixSource = {83, -48, 30, 83, -80, -119, 91, 50, 76, -7, 120, -112, 32, 100, 52, 112, 4, 28,
                                75, 105, -127, -55, 110, 72, -18, -40, -14, 110, 95, -23, 105, -34, 77, 110, -91, -80,
                                58, 50, 103, 66, -23, -53, -80, 32, -50, 93, 99, 70, -64, -17, 67, 104, -127, -11, -119,
                                51, 101, 15, 75, 33, 99, -88, -72, -17, 107, -86, 55, 32, 107, 3, -15, -99, 102, 99,
                                -123, 111, -96, 64, -102, 114, -12, -110, 121, 32, 112, -19};
                        List prefixSteps = CollectionsKt.listOf((Object[]) new Integer[]{2, 4, 3, 2, 3, 2, 4, 2, 2, 4, 4, 2, 4, 4, 3, 3, 2, 4, 2, 3, 3, 2});
                        ArrayList prefixBytes = new ArrayList<>();
                        int prefixPos = 0;
                        int prefixStep = 0;
                        while (prefixPos < 86) {
                            prefixPos = com.fasterxml.jackson.core.b.e(prefixSource[prefixPos], prefixBytes, prefixPos, 1);
                            if (prefixStep < prefixSteps.size()) {
                                prefixPos += ((Number) prefixSteps.get(prefixStep)).intValue();
                                prefixStep++;
                            }
                        }
                        // The debug message is the decoded prefix, then the connection URL, then
                        // the decoded suffix appended below.
                        StringBuilder sb1 = sb.append(new String(CollectionsKt.toByteArray(prefixBytes), Charsets.UTF_8))
                                .append(httpsURLConnection.getURL());
                        byte[] suffixSource = {32, 23, -19, -76, -45, 115, -85, 82, 117, 77, 65, 43, -128, 99, -113, -112, -25,
                                -28, 99, 45, -4, -88, 101, -112, 116, -17, 101, 126, -61, -57, 126, 100, -32, -40, -40,
                                101, 116, -17, 100, 36, 71};
                        List suffixSteps = CollectionsKt.listOf((Object[]) new Integer[]{4, 2, 4, 4, 3, 3, 4, 3, 2, 2});
                        ArrayList suffixBytes = new ArrayList<>();
                        int suffixStep = 0;
                        int suffixPos = 0;
                        while (suffixPos < 41) {
                            suffixPos = com.fasterxml.jackson.core.b.e(suffixSource[suffixPos], suffixBytes, suffixPos, 1);
                            if (suffixStep < suffixSteps.size()) {
                                suffixPos += ((Number) suffixSteps.get(suffixStep)).intValue();
                                suffixStep++;
                            }
                        }
                        // The final false argument goes to logDebug with the message. Returning
                        // true right after ends the certificate scan at the first match.
                        Logger3.logDebug(tag, sb1.append(new String(CollectionsKt.toByteArray(suffixBytes), Charsets.UTF_8)).toString(), false);
                        return true;
                    }
                }
                // Reached only when no certificate matched, either because the scan finished or
                // because it stopped on an unreadable key.
                SessionBinding sessionBinding = (SessionBinding) ((Connectivity) this.connectivity.getValue()).session.getValue();
                // Without a session binding, or with its bridge disabled, the connection is
                // rejected. This is the only path that returns false.
                if (sessionBinding == null || !sessionBinding.bridge.isEnabled()) {
                    return false;
                }
                MutableStateFlow mutableStateFlow3 = Logger3.logFlow;
                byte[] tagSource = {67, 7, -74, -73, -70, 111, 106, -7, -66, 97, 110, -7, 44, 110, 44, 48, 78, 36, 101, -36,
                        -6, 99, 78, -98, 56, 116, 67, 64, -40, 105, -110, -128, 39, 111, 9, -83, 110, 16, -84, 72, 52,
                        87, 101, 0, 19, 108, -34, -103, 24, 112, -118, 1, -92, -117, 101, -88, -35, 82, 114, 68, -122,
                        -72};
                List tagSteps = CollectionsKt.listOf((Object[]) new Integer[]{4, 4, 2, 4, 2, 3, 3, 3, 2, 2, 2, 2, 3, 4, 3, 3});
                ArrayList tagBytes = new ArrayList<>();
                int tagPos = 0;
                int tagStep = 0;
                while (tagPos < 62) {
                    tagPos = com.fasterxml.jackson.core.b.e(tagSource[tagPos], tagBytes, tagPos, 1);
                    if (tagStep < tagSteps.size()) {
                        tagPos += ((Number) tagSteps.get(tagStep)).intValue();
                        tagStep++;
                    }
                }
                String tag = new String(CollectionsKt.toByteArray(tagBytes), Charsets.UTF_8);
                StringBuilder sb2 = new StringBuilder();
                byte[] prefixSource = {83, 57, 118, 83, -112, -64, 76, 16, -118, 38, 32, -85, -25, -38, -114, 112, 124, -61, -42,
                        -105, 105, -114, 64, -47, 62, 110, -37, -85, 80, -81, 110, 3, 114, 25, -9, 105, 98, 110, 119,
                        125, 110, 107, 79, 18, 103, -26, 63, 93, 32, 61, 56, -51, 120, 99, 117, 87, -127, 104, -77, -48,
                        101, 3, 32, 99, -6, 17, 107, 16, -106, -123, 32, 56, -113, 102, -65, -7, 111, -99, -50, 43, 114,
                        -30, 115, 32, -25, -66, 126};
                List prefixSteps = CollectionsKt.listOf((Object[]) new Integer[]{2, 2, 3, 4, 4, 4, 4, 4, 4, 3, 3, 4, 3, 2, 2, 2, 3, 2, 2, 3, 2, 3});
                ArrayList prefixBytes = new ArrayList<>();
                int prefixPos = 0;
                int prefixStep = 0;
                while (prefixPos < 87) {
                    prefixPos = com.fasterxml.jackson.core.b.e(prefixSource[prefixPos], prefixBytes, prefixPos, 1);
                    if (prefixStep < prefixSteps.size()) {
                        prefixPos += ((Number) prefixSteps.get(prefixStep)).intValue();
                        prefixStep++;
                    }
                }
                sb2.append(new String(CollectionsKt.toByteArray(prefixBytes), Charsets.UTF_8)).append(httpsURLConnection.getURL());
                byte[] suffixSource = {32, -21, 42, 102, 39, 64, 97, 68, -11, 105, -56, -84, -54, 52, 108, -81, 74, 101, -85,
                        -88, 100, -125, -59, 44, -41, 10, -124, 86, 32, -44, 91, 99, 64, 98, -56, 125, 68, 63, 117, 114,
                        -126, -3, 116, 65, 123, 32, -106, 114, -48, -115, 112, 40, -83, -37, 101, -101, -29, 105, 117,
                        114, -21, -74, 96, 97, 109, 84, 66, 105, -119, 41, 58, 116, 96, -37, 3, 51, 116, -63, -112,
                        -116, 101, -23, 67, -38, 60, 100, 0, -12, 19, 17, 32, -80, -99, 105, -127, -22, 46, 52, 110, 14,
                        -83, 32, 44, 60, 28, 119, 68, 53, 16, -22, 35, 69, 66, 85, 71, 32, 109, 111, 100, 101};
                List suffixSteps = CollectionsKt.listOf((Object[]) new Integer[]{2, 2, 2, 4, 2, 2, 2, 4, 4, 4, 3, 2, 4, 3, 4, 4, 2, 3, 4, 3, 4, 4, 2, 4, 2, 4, 4});
                ArrayList suffixBytes = new ArrayList<>();
                int suffixStep = 0;
                int suffixPos = 0;
                while (suffixPos < 120) {
                    suffixPos = com.fasterxml.jackson.core.b.e(suffixSource[suffixPos], suffixBytes, suffixPos, 1);
                    if (suffixStep < suffixSteps.size()) {
                        suffixPos += ((Number) suffixSteps.get(suffixStep)).intValue();
                        suffixStep++;
                    }
                }
                // With an enabled bridge, the mismatch is logged at level 12, with the URL between
                // the decoded prefix and suffix, but the connection is still accepted.
                Logger3.logError(tag, 12, sb2.append(new String(CollectionsKt.toByteArray(suffixBytes), Charsets.UTF_8)).toString(), null);
                return true;
            }
            // Reached only below API 26, where the pin set is never consulted.
            MutableStateFlow mutableStateFlow = Logger3.logFlow;
            byte[] tagSource = {67, 78, 64, -110, 111, 33, 126, 59, 110, 6, 37, 53, -39, 110, -92, 85, 15, 101, -71, 56, 122,
                    105, 99, -27, -18, 113, 0, 116, -37, 31, -51, 34, 105, -102, -17, 111, 53, 65, -29, -17, 110, -33,
                    -18, 72, 110, 84, 101, -36, -43, 76, 108, -23, 0, -95, 114, 112, 102, -74, 101, 125, 77, 114, -87,
                    -128, 127};
            List tagSteps = CollectionsKt.listOf((Object[]) new Integer[]{3, 3, 4, 3, 4, 4, 4, 2, 4, 2, 2, 3, 4, 2, 2, 3});
            ArrayList tagBytes = new ArrayList<>();
            int tagPos = 0;
            int tagStep = 0;
            while (tagPos < 65) {
                tagPos = com.fasterxml.jackson.core.b.e(tagSource[tagPos], tagBytes, tagPos, 1);
                if (tagStep < tagSteps.size()) {
                    tagPos += ((Number) tagSteps.get(tagStep)).intValue();
                    tagStep++;
                }
            }
            String tag = new String(CollectionsKt.toByteArray(tagBytes), Charsets.UTF_8);
            byte[] messageSource = {83, 18, 122, -36, -115, 83, 77, 89, 76, -126, 116, -35, 32, 99, 114, -123, 112, 86, 110, -42,
                    26, 105, 93, -67, 110, 38, 70, 32, -97, 110, -75, 62, -47, 105, -95, -27, -65, 110, 96, -70, 92, 51,
                    103, 36, -87, 126, -75, 32, 118, -28, 12, 57, 99, 97, 8, 104, 19, -12, 94, 101, 68, -44, 99, 68, 4,
                    61, 107, -128, -25, 32, -64, -69, 105, 107, 117, 115, 72, -88, 32, -1, -121, -21, 97, 117, -105, 60,
                    -45, 110, 89, -124, 97, 31, -7, 118, 37, 45, 4, 97, -117, 96, 105, -116, 23, 108, -40, -69, 97,
                    -101, 82, -32, 98, -59, -37, 108, -77, 122, 29, 101, 69, -69, 25, 110, 32, -54, -2, 102, -12, -107,
                    86, 111, 114, 32, 99, 117, 114, 114, 101, 110, 116, 32, 65, 110, 100, 114, 111, 105, 100, 32, 79,
                    83};
            List messageSteps = CollectionsKt.listOf((Object[]) new Integer[]{4, 2, 3, 3, 4, 2, 4, 3, 3, 4, 4, 4, 2, 3, 2, 3, 2, 2, 2, 2, 4, 3, 2, 2, 3, 2, 2, 2, 3, 2, 3, 4, 2, 3});
            ArrayList messageBytes = new ArrayList<>();
            int messageStep = 0;
            int messagePos = 0;
            while (messagePos < 150) {
                messagePos = com.fasterxml.jackson.core.b.e(messageSource[messagePos], messageBytes, messagePos, 1);
                if (messageStep < messageSteps.size()) {
                    messagePos += ((Number) messageSteps.get(messageStep)).intValue();
                    messageStep++;
                }
            }
            // Unlike the debug call, this warning passes true as its flag. The method then accepts
            // the connection without inspecting any certificate.
            Logger3.logWarning(tag, new String(CollectionsKt.toByteArray(messageBytes), Charsets.UTF_8), true);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Installs trust handling on a connection before it is used. A session binding takes priority;
     * otherwise the configured trust manager is used if one exists. With neither, the connection
     * keeps its default socket factory.
     */
    public final void applyTrustManager(HttpsURLConnection httpsURLConnection) {
        try {
            // The binding is read fresh on each call, so a session that appears or disappears
            // between connections changes which branch runs.
            SessionBinding sessionBinding = (SessionBinding) ((Connectivity) this.connectivity.getValue()).session.getValue();
            if (sessionBinding != null) {
                // Returning here means a configured trust manager is ignored whenever a binding
                // exists, even when its bridge is disabled.
                sessionBinding.bridge.apply(httpsURLConnection);
                return;
            }
            X509TrustManager x509TrustManager = ((NetworkSettings) ((ComponentConfig) this.config.getValue()).networkSettings.getValue()).trustManager;
            // No trust manager means nothing to install, and the connection's existing SSL setup
            // is left as is.
            if (x509TrustManager == null) {
                return;
            }
            // The protocol name passed to SSLContext.getInstance is built from these bytes by the
            // same walk used for the log strings, here with three steps over eleven bytes.
            byte[] protocolSource = {84, 28, 96, 76, 38, -126, 24, 83, -111, 10, 46};
            List protocolSteps = CollectionsKt.listOf((Object[]) new Integer[]{2, 3, 3});
            ArrayList protocolBytes = new ArrayList<>();
            int protocolPos = 0;
            int protocolStep = 0;
            while (protocolPos < 11) {
                protocolPos = com.fasterxml.jackson.core.b.e(protocolSource[protocolPos], protocolBytes, protocolPos, 1);
                if (protocolStep < protocolSteps.size()) {
                    protocolPos += ((Number) protocolSteps.get(protocolStep)).intValue();
                    protocolStep++;
                }
            }
            // getInstance throws NoSuchAlgorithmException if the platform lacks the protocol. That
            // checked exception leaves through the catch below.
            SSLContext instance = SSLContext.getInstance(new String(CollectionsKt.toByteArray(protocolBytes), Charsets.UTF_8));
            // Passing null key managers means no client certificate is offered. The single trust
            // manager decides which server chains are accepted, and the lazily created
            // SecureRandom seeds the context.
            instance.init(null, new X509TrustManager[]{x509TrustManager}, (SecureRandom) this.secureRandom.getValue());
            // A new context and factory are built on every call and applied only to this
            // connection, so other connections and the JVM default factory are not affected.
            httpsURLConnection.setSSLSocketFactory(instance.getSocketFactory());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased at runtime, the cast is not checked, and the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), but the method never returns normally.
        throw (T) thrown;
    }
}
