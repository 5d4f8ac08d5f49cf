/*
 * Gathers tamper signs for the running Android process and folds them into one additive score. The
 * signs are an attached tracer or debugger, Frida traces in the memory map or on loopback ports,
 * root or Magisk traces, and a short list of installed packages. Each public check wraps a private
 * Impl method in a catch-all that reports false on any error. The trace, Frida and root checks
 * also keep their last answer in a volatile Boolean and timestamp pair, which they reuse until its
 * TTL runs out. riskScore calls all four checks in turn and adds fixed weights.
 */
package com.welvevo.anticheat;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

/**
 * AntiRE utility (Java / Android):
 * - Быстрые анти-дебаг/анти-Frida/Root индикаторы с кэшированием
 * - Без блокирующих сокет-проверок на main-треде (таймаут 60 мс)
 * - Чтение /proc/self/status и /proc/self/maps (maps с лимитом строк)
 */
public final class AntiCheat {
    private AntiCheat(){}

    private static final String MAPS = "/proc/self/maps";
    private static final String STATUS = "/proc/self/status";

    // ---- Константы TTL для кэша (в мс)
    private static final long TTL_SHORT = 20_000;   // 20 с для "быстряков"
    private static final long TTL_LONG  = 300_000;  // 5 мин для тяжёлых проверок

    // ---- Кэш состояния
    private static volatile long tTrace = 0L, tFrida = 0L, tRoot = 0L;
    /**
     * A null value means not computed yet; each Boolean is read together with the timestamp of the
     * same suffix declared above.
     */
    private static volatile Boolean cTrace = null, cFrida = null, cRoot = null;

    // ---- Вспомогалки
    private static boolean isOnMainThread() {
        // Any failure counts as off the main thread, which lets the Frida port probe run.
        try { return Looper.myLooper() == Looper.getMainLooper(); } catch (Throwable ignore) { return false; }
    }

    /**
     * True only if a TCP connection completes within timeoutMs; refusal, timeout or any other
     * error gives false, and try-with-resources closes the socket in every case.
     */
    private static boolean isPortOpen(String host, int port, int timeoutMs) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), timeoutMs);
            return true;
        } catch (Throwable ignore) { return false; }
    }

    /**
     * Lowercases each line before matching, so tokens must be given in lowercase. An unreadable
     * file or any read error yields false rather than throwing.
     */
    private static boolean fileContainsAny(String path, String[] tokens, int maxLines) {
        File f = new File(path);
        if (!f.canRead()) return false;
        try (BufferedReader br = new BufferedReader(new FileReader(f))) {
            String line; int n = 0;
            while ((line = br.readLine()) != null && ++n <= maxLines) {
                String L = line.toLowerCase();
                for (String t : tokens) if (L.contains(t)) return true;
            }
        } catch (Throwable ignore) {}
        return false;
    }

    /**
     * Returns the TracerPid field of the status file, which is 0 when no tracer is attached. An
     * unreadable file, a missing field or a value that fails to parse all fall back to 0.
     */
    private static int getTracerPid() {
        try {
            File f = new File("/proc/self/status");
            if (!f.canRead()) return 0;
            try (BufferedReader br = new BufferedReader(new FileReader(f))) {
                String line;
                while ((line = br.readLine()) != null) {
                    if (line.startsWith("TracerPid:")) {
                        // 10 is the length of "TracerPid:", so "TracerPid:\t1234" becomes "1234"
                        // after trim.
                        String v = line.substring(10).trim();
                        try { return Integer.parseInt(v); } catch (Exception ignore) {}
                        break;
                    }
                }
            }
        } catch (IOException ignore) {}
        return 0;
    }

    // ---- Публичные быстрые проверки (кэш внутри)

    /**
     * Внешний API.
     */
    public static boolean isTraced() {
        try {
            long now = System.currentTimeMillis();
            Boolean c = cTrace;
            // Cache hit means a non-null value younger than TTL_SHORT. For example, a value stored
            // at t=1000 ms is reused up to t=20999 and recomputed from t=21000.
            if (c != null && (now - tTrace) < TTL_SHORT) return c;

            boolean r = isTracedImpl();
            cTrace = r; tTrace = now;
            return r;
        } catch (Throwable ignore) {
            return false;
        }
    }

    private static boolean isTracedImpl() {
        // Any one of three signals is enough: a non-zero TracerPid, a connected Java debugger, or
        // the process waiting for one.
        return getTracerPid() != 0 || Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /**
     * Внешний API.
     */
    public static boolean hasFrida() {
        try {
            long now = System.currentTimeMillis();
            Boolean c = cFrida;
            if (c != null && (now - tFrida) < TTL_SHORT) return c;

            boolean r = hasFridaImpl();
            cFrida = r; tFrida = now;
            return r;
        } catch (Throwable ignore) {
            return false;
        }
    }

    private static final String[] FRIDA_TOKENS = {
            "frida", "gum-js-loop", "re.frida.server", "libfrida",
            "frida-gadget", "frida-agent", "gadget"
    };

    /**
     * The map scan runs on any thread, but the port probe is skipped on the main thread. A
     * main-thread call can therefore return false where a worker thread would find an open port,
     * and hasFrida caches that answer for 20 s either way.
     */
    private static boolean hasFridaImpl() {
        // 1) Быстро: /proc/self/maps
        if (fileContainsAny("/proc/self/maps", FRIDA_TOKENS, 20000)) return true;

        // 2) Сеть — только не на main-треде и с маленьким таймаутом
        if (isOnMainThread()) return false;
        // Each probe waits at most 60 ms, so the worst case is about 120 ms. The second port is
        // tried only if the first fails.
        return isPortOpen("127.0.0.1", 27042, 60)
                || isPortOpen("127.0.0.1", 27043, 60);
    }

    /**
     * Внешний API.
     */
    public static boolean hasSuspiciousPackages(Activity ctx) {
        // не кэшируем
        try { return hasSuspiciousPackagesImpl(ctx); }
        catch (Throwable ignore) { return false; }
    }

    /**
     * A package counts as installed when getPackageInfo returns without throwing. The not-found
     * exception and any other error move on to the next name, and the first match returns true.
     */
    private static boolean hasSuspiciousPackagesImpl(Activity ctx) {
        if (ctx == null) return false;
        List<String> pkgs = Arrays.asList(
                "com.gameguardian",
                "catch_.me_.if_.you_.can_",
                "com.parallel.space",
                "com.excelliance.multiaccount",
                "com.lbe.parallel.intl"
        );
        PackageManager pm = ctx.getPackageManager();
        for (String p : pkgs) {
            try { pm.getPackageInfo(p, 0); return true; } catch (Throwable ignore) {}
        }
        return false;
    }

    /**
     * Внешний API.
     */
    public static boolean isRootLike() {
        try {
            long now = System.currentTimeMillis();
            Boolean c = cRoot;
            // Root results live for TTL_LONG, so the costlier checks below, including spawning a
            // process, run at most about once per five minutes.
            if (c != null && (now - tRoot) < TTL_LONG) return c;

            boolean r = isRootLikeImpl();
            cRoot = r; tRoot = now;
            return r;
        } catch (Throwable ignore) {
            return false;
        }
    }

    private static boolean hasTestKeys() {
        try { String t = Build.TAGS; return t != null && t.contains("test-keys"); } catch (Throwable ignore) {}
        return false;
    }

    /**
     * Checks run from cheapest to costliest and stop at the first hit: build tags, fixed su paths,
     * the memory map, running which su, then the SELinux enforce flag.
     */
    private static boolean isRootLikeImpl() {
        // test-keys
        if (hasTestKeys()) return true;

        // файлы su
        String[] suPaths = {
                "/system/xbin/su", "/system/bin/su", "/sbin/su",
                "/su/bin/su", "/system/app/Superuser.apk", "/system/app/SuperSU.apk"
        };
        for (String p : suPaths) if (new File(p).exists()) return true;

        // Magisk/Zygisk в maps
        if (fileContainsAny("/proc/self/maps", new String[]{"magisk","zygisk"}, 20000)) return true;

        // which su
        try {
            // Any line on the child's stdout counts as found. If the which binary is missing, exec
            // throws and this step is skipped.
            Process pr = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            try (BufferedReader br = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
                if (br.readLine() != null) return true;
            }
        } catch (Throwable ignore) {}

        // SELinux permissive
        try (BufferedReader br = new BufferedReader(new FileReader("/sys/fs/selinux/enforce"))) {
            // Only a first line of exactly "0" counts; an unreadable file or any other content
            // moves on to false.
            if ("0".equals(br.readLine())) return true;
        } catch (Throwable ignore) {}

        return false;
    }

    /**
     * Внешний API.
     */
    public static int riskScore(Activity ctx) {
        // Weights are tracing 40, Frida 40, root 30 and packages 20, giving 0 to 130. Every check
        // runs regardless of earlier hits, so a rooted device with one listed package scores 30 +
        // 20 = 50.
        int s = 0;
        if (isTraced())            s += 40;
        if (hasFrida())            s += 40;
        if (isRootLike())          s += 30;
        if (hasSuspiciousPackages(ctx)) s += 20;
        return s;
    }
}
