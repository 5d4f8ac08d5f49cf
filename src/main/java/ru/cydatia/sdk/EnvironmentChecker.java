/*
 * Runs a series of independent probes and returns the names of those that fire. The probes cover
 * tracing, adb, the call stack, mapped libraries, running services, loopback ports, descriptor
 * links and debuggable state. Each probe swallows its own exceptions, so a failing probe just adds
 * nothing. Probes other than the two adb checks and appDebuggable also set
 * EffectiveMemory.INSTANCE.enabled. The final list is handed to addValues before it is returned.
 */
package ru.cydatia.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.provider.Settings;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

class EnvironmentChecker {
    public final Context context;
    /**
     * Cache for isAdbEnabled; null until the first query.
     */
    public Boolean adbEnabled = null;

    public EnvironmentChecker(Context context) {
        this.context = context;
    }

    public final JSONArray collectTamperIndicators() {
        Context c = this.context;
        EffectiveMemory em = EffectiveMemory.INSTANCE;
        JSONArray indicators = new JSONArray();
        try (BufferedReader fin = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/self/status")), 1000)) {
            String line;
            while ((line = fin.readLine()) != null) {
                // Only the first TracerPid line is examined, and the loop stops there whatever its
                // value.
                if (line.length() > 9 && line.substring(0, 9).equalsIgnoreCase("TracerPid")) {
                    // substring(10) skips the colon; for example "TracerPid:\t1234" decodes to
                    // 1234, and any non-zero pid counts as traced.
                    if (Integer.decode(line.substring(10).trim()) > 0) {
                        em.enabled = true;
                        indicators.put("tracerPid");
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
        boolean bFoundAdbInEmulator = false;
        try (BufferedReader fin = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/net/tcp")), 1000)) {
            // Skip first line.
            fin.readLine();
            String line;
            ArrayList<TcpEntry> list = new ArrayList<>();
            while ((line = fin.readLine()) != null) {
                // throws ArrayIndexOutOfBounds exception if line does not follow expected format:
                String[] parts = line.split("\\W+");
                // Splitting on non-word runs yields an empty first part, so for "  0:
                // 0100007F:1F90 ..." the fields are slot "0", localPort 0x0100007F and
                // remoteAddress 0x1F90 (8080). A malformed line aborts the whole probe.
                list.add(new TcpEntry(parts[1], parts[2], parts[3]));
            }
            fin.close();
            // Port of the first socket bound to the any-address, or -1 if there is none
            int listeningPort = -1;
            for (TcpEntry e : list) {
                // A localPort of zero means the any-address column was all zeros.
                if (e.localPort == 0L) {
                    listeningPort = e.remoteAddress;
                    break;
                }
            }
            if (listeningPort != -1) {
                for (TcpEntry e : list) {
                    // The flag is set when a second entry on a non-zero address shares that first
                    // any-address port.
                    if (e.localPort != 0L && e.remoteAddress == listeningPort) {
                        bFoundAdbInEmulator = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        if (bFoundAdbInEmulator) indicators.put("adbInEmulator");
        try {
            // Thrown only to inspect the current call stack
            throw new Exception("Dummy exception");
        } catch (Exception e) {
            // The rest of the method runs inside this catch, which always executes because the
            // throw above is always caught.
            int index = 0;
            boolean hasXpdOrSub = false;
            for (StackTraceElement t : e.getStackTrace()) {
                if (t.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    // Matches on the second ZygoteInit frame only: the first occurrence moves
                    // index from 0 to 1, the second finds index 1.
                    if (index++ == 1) {
                        hasXpdOrSub = true;
                        break;
                    }
                }
                if (t.getClassName().equals("com.saurik.substrate.MS$2") && t.getMethodName().equals("invoked")) {
                    hasXpdOrSub = true;
                    break;
                }
                if (t.getClassName().equals("de.robv.android.xposed.XposedBridge") && t.getMethodName().equals("main")) {
                    hasXpdOrSub = true;
                    break;
                }
                if (t.getClassName().equals("de.robv.android.xposed.XposedBridge") && t.getMethodName().equals("handleHookedMethod")) {
                    hasXpdOrSub = true;
                    break;
                }
            }
            if (hasXpdOrSub) {
                em.enabled = true;
                indicators.put("runningUnderInstrumentation");
            }
            // A set, so each library kind is reported once however many mapped lines mention it.
            HashSet<String> modules = new HashSet<>();
            try {
                String pid = String.valueOf(android.os.Process.myPid());
                BufferedReader fin = new BufferedReader(new FileReader("/proc/" + pid + "/maps"));
                String line;

                while ((line = fin.readLine()) != null) {
                    line = line.toLowerCase();
                    if (line.contains("substrate")) {
                        modules.add("substrate");
                    }
                    if (line.contains("xposed")) {
                        modules.add("xposed");
                    }
                    if (line.contains("frida")) {
                        modules.add("frida");
                    }
                }
                fin.close();
            } catch (Exception e2) {
            }
            for (String module : modules) {
                em.enabled = true;
                indicators.put("lib_" + module);
            }
            boolean bException = false;
            try {
                ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
                // Scans at most 300 running services for a process name containing the checked
                // substring.
                List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(300);
                if (services != null) {
                    for (int i = 0; i < services.size(); i++) {
                        ActivityManager.RunningServiceInfo service = services.get(i);
                        if (service.process.toLowerCase().contains("fridaserver")) {
                            bException = true;
                            break;
                        }
                    }
                }
            } catch (Exception e2) {
            }
            if (bException) {
                em.enabled = true;
                indicators.put("fridaService");
            }
            boolean fridaServer = false;
            int[] tcpPorts = {27047, 27042};
            // A successful connect on either loopback port sets the flag; refused connections
            // throw and are ignored.
            for (Integer port : tcpPorts) {
                try {
                    new Socket("127.0.0.1", port).close();
                    fridaServer = true;
                    break;
                } catch (Exception e2) {
                }
            }
            if (fridaServer) {
                em.enabled = true;
                indicators.put("fridaServer");
            }

            boolean fridaPipes = false;
            try {
                File[] pipes = new File("/proc/self/fd").listFiles();
                if (pipes != null) {
                    for (File pipe : pipes) {
                        // lstat is used so the descriptor link itself is inspected, and only
                        // symbolic links have their targets read.
                        StructStat st = Os.lstat(pipe.getAbsolutePath());
                        if ((st.st_mode & OsConstants.S_IFMT) == OsConstants.S_IFLNK) {
                            String target = Os.readlink(pipe.getAbsolutePath());
                            if (target.contains("linjector")) {
                                fridaPipes = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e2) {
            }
            if (fridaPipes) {
                em.enabled = true;
                indicators.put("fridaPipes");
            }
            try {
                // Bit 2 of ApplicationInfo.flags is the debuggable flag.
                if ((c.getApplicationInfo().flags & 2) != 0) {
                    indicators.put("appDebuggable");
                }
                if (Debug.isDebuggerConnected()) {
                    em.enabled = true;
                    indicators.put("debuggerConnected");
                }
            } catch (Exception e3) {
            }
            if (this.isAdbEnabled()) {
                indicators.put("adb");
            }
            em.addValues(indicators);
            return indicators;
        }
    }

    /**
     * The adb setting is read once and cached. A missing setting defaults to 0, which gives false.
     */
    public final Boolean isAdbEnabled() {
        if (adbEnabled == null) {
            adbEnabled = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
        }
        return adbEnabled;
    }

    /**
     * Holds two hex-parsed columns of one socket table line; see the split above for which columns
     * these names receive.
     */
    public static class TcpEntry {
        public final long localPort;
        public final int remoteAddress;

        public TcpEntry(String slot, String localAddressPort, String remoteAddressPort) {
            // only validates the slot column
            Integer.parseInt(slot, 16);
            this.localPort = Long.parseLong(localAddressPort, 16);
            this.remoteAddress = Integer.parseInt(remoteAddressPort, 16);
        }
    }
}
