/*
 * Runs one root-detection heuristic chosen by the integer type given at construction and returns
 * true when it finds a sign of root. Types 0 to 4 use ShellUtils to look for binaries or process
 * lines, 5 and 11 parse the output of the mount and getprop commands, and 6 and 7 probe installed
 * packages from ShellUtils lists. Type 8 and the default inspect running services and processes, 9
 * lists /system/xbin twice, 10 reads build tags and 12 checks fixed file paths. The checks that
 * read command output swallow their I/O errors and fall back to false.
 */
package ru.cydatia.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

public final class RootChecker {
    public final int type;

    public RootChecker(int type) {
        this.type = type;
    }

    /**
     * Runs the root check selected by the type.
     *
     * @return True if the check found signs of root, false otherwise.
     */
    public final boolean check(Context context) {

        ArrayList<String> temp;
        boolean result = false;

        switch (type) {
            case 0:
                result = ShellUtils.hasBinary("busybox");
                break;
            case 1:
                // Lines are searched for the daemon name in any position, not only at the end.
                temp = ShellUtils.runCommand(new String[]{"ps", "daemonsu"});
                if (temp != null)
                    for (String app : temp)
                        if (app.contains("daemonsu")) {
                            result = true;
                            break;
                        }
                break;
            case 2:
                result = ShellUtils.hasBinary("su");
                break;
            case 3:
                // Any output line ending in "su" counts as a hit; the shell runs the pipe.
                temp = ShellUtils.runCommand(new String[]{"sh", "-c", "ps | grep su"});
                if (temp != null)
                    for (String app : temp)
                        if (app.endsWith("su")) {
                            result = true;
                            break;
                        }
                break;
            case 4:
                result = ShellUtils.hasBinary("magisk");
                break;
            case 5:
                String[] myData = null;

                Process mountProcess = null;
                try {
                    mountProcess = Runtime.getRuntime().exec("mount");
                    InputStream inputStream = mountProcess.getInputStream();
                    if (inputStream != null) {
                        // The \A delimiter makes next() read the whole stream as one token, which
                        // is then split into lines; empty output throws NoSuchElementException and
                        // leaves myData null.
                        myData = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                    }
                } catch (IOException ignored) {
                } catch (NoSuchElementException ignored) {
                } finally {
                    if (mountProcess != null)
                        mountProcess.destroy();
                }

                result = false;
                if (myData != null) {
                    for (String dataMount1 : myData) {
                        // Fields are split on single spaces; for a line such as "/dev/block/x on
                        // /system type ext4 (rw,seclabel)", index 2 gives mount point /system and
                        // index 5 gives options rw,seclabel.
                        String[] dataMount = dataMount1.split(" ");
                        if (dataMount.length >= 6) {
                            String mountPoint = dataMount[2];
                            String mountOptions = dataMount[5];

                            // Only the first seven entries of ShellUtils.systemPaths are compared.
                            for (int z=0; z<7; z++) {
                                if (mountPoint.equalsIgnoreCase(ShellUtils.systemPaths[z])) {
                                    mountOptions = mountOptions.replace("(", "");
                                    mountOptions = mountOptions.replace(")", "");
                                    String[] dataOptions = mountOptions.split(",");
                                    for (String value : dataOptions) {
                                        // The break leaves only the option loop; scanning goes on,
                                        // but result is never reset once true.
                                        if (value.equalsIgnoreCase("rw")) {
                                            result = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 6:
                PackageManager pm = context.getPackageManager();
                for (String packageName : ShellUtils.rootAppPackages) {
                    try {
                        // getPackageInfo throws NameNotFoundException for an absent package, so
                        // reaching the next line means the package is installed.
                        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                        result = true;
                        break;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
                break;
            case 7:
                pm = context.getPackageManager();
                for (String packageName : ShellUtils.riskyAppPackages) {
                    try {
                        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                        result = true;
                        break;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
                break;
            case 8:
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Only the first 300 running services are considered, matched by substrings of
                // their process names.
                List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(300);
                result = false;
                if (services != null) {
                    for (int i = 0; i < services.size(); i++) {
                        if (services.get(i).process.contains("supersu") || services.get(i).process.contains("superuser")) {
                            result = true;
                            break;
                        }
                    }
                }
                break;
            case 9:
                ArrayList<String> commandLineArgs = new ArrayList<>();
                commandLineArgs.add("ls");
                commandLineArgs.add("-l");
                commandLineArgs.add("/system/xbin/");

                // The first listing runs ls directly; a hit returns true at once, while no hit or
                // an I/O error falls through to the shell-based listing.
                ProcessBuilder pb = new ProcessBuilder(commandLineArgs);

                InputStream is = null;
                ByteArrayOutputStream baos = null;
                try {
                    Process process = pb.start();
                    is = process.getInputStream();
                    byte[] readBuffer = new byte[4096];
                    baos = new ByteArrayOutputStream();

                    int read;
                    while ((read = is.read(readBuffer)) != -1) {
                        baos.write(readBuffer, 0, read);
                    }
                    String generatedString = baos.toString();
                    if (generatedString.contains("daemonsu")) {
                        return true;
                    }
                } catch (IOException ignored) {
                } finally {
                    //catch all exceptions here
                    try {
                        if (is != null)
                            is.close();
                        if (baos != null)
                            baos.close();
                    } catch (Exception ignored) {
                    }
                }

                ArrayList<String> commandLineArgs2 = new ArrayList<>();
                commandLineArgs2.add("sh");
                commandLineArgs2.add("-c");
                commandLineArgs2.add("ls -l /system/xbin/");
                ProcessBuilder pb2 = new ProcessBuilder(commandLineArgs2);
                InputStream is2 = null;
                ByteArrayOutputStream baos2 = null;
                try {
                    Process process2 = pb2.start();
                    // This second attempt decides the result whenever it completes; only an
                    // IOException or an interruption reaches the break, which returns false.
                    process2.waitFor();
                    is2 = process2.getInputStream();
                    byte[] readBuffer2 = new byte[4096];
                    baos2 = new ByteArrayOutputStream();
                    int read2;
                    while ((read2 = is2.read(readBuffer2)) != -1) {
                        baos2.write(readBuffer2, 0, read2);
                    }
                    String generatedString2 = baos2.toString();
                    if (generatedString2.contains("daemonsu")) {
                        return true;
                    } else {
                        return false;
                    }
                } catch (IOException | InterruptedException ignored) {
                } finally {
                    //catch all exceptions here
                    try {
                        if (is2 != null)
                            is2.close();
                        if (baos2 != null)
                            baos2.close();
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 10:
                result = false;
                String buildTags = Build.TAGS;
                // Build tags containing test-keys indicate a build signed with test keys rather
                // than release keys.
                if (buildTags != null && buildTags.contains("test-keys"))
                    result = true;
                break;
            case 11:
                // Each property maps to the value that flags risk; getprop prints lines such as
                // "[ro.secure]: [0]", so a line counts when it contains both the key and the
                // bracketed value.
                HashMap<String, String> checkProps = new HashMap<>();
                checkProps.put("ro.debuggable", "1");
                checkProps.put("ro.secure", "0");

                String[] lines = null;
                String line;

                Process propProcess = null;
                try {
                    propProcess = Runtime.getRuntime().exec("getprop");
                    InputStream inputstream = propProcess.getInputStream();
                    if (inputstream != null) {
                        lines = new Scanner(inputstream).useDelimiter("\\A").next().split("\n");
                    }
                } catch (IOException ignored) {
                } catch (NoSuchElementException ignored) {
                } finally {
                    if (propProcess != null)
                        propProcess.destroy();
                }

                result = false;
                if (lines != null) {
                    for (String line1 : lines) {
                        line = line1;
                        Set<String> keys = checkProps.keySet();

                        for (String next : keys) {
                            String key = next;
                            if (line.contains(key)) {
                                String check = "[" + checkProps.get(key) + "]";
                                if (line.contains(check)) {
                                    result = true;
                                    // The break exits only the key loop; later lines are still
                                    // read but cannot reset result.
                                    break;
                                }
                            }
                        }

                    }
                }
                break;
            case 12:
                final String[] paths = { "/system/app/Superuser.apk",
                        "/system/etc/init.d/99SuperSUDaemon", "/system/xbin/daemonsu" };

                result = false;
                for (String path : paths) {
                    // Any single existing path is enough.
                    if (new File(path).exists()) {
                        result = true;
                        break;
                    }
                }
                break;
            default:
                // The default covers every type outside 0 to 12, negatives included, and checks
                // the names of running app processes.
                ActivityManager manager1 = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processes = manager1.getRunningAppProcesses();
                result = false;

                if (processes != null) {
                    for (int i = 0; i < processes.size(); i++) {
                        if (processes.get(i).processName.contains("supersu") || processes.get(i).processName.contains("superuser")) {
                            result = true;
                            break;
                        }
                    }
                }
        }

        return result;
    }
}
