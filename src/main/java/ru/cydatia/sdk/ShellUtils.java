package ru.cydatia.sdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Shell helpers for the root checks: where binaries live, which apps give or hide root.
 */
final class ShellUtils {

    final Context context;

    ShellUtils(Context context) {
        this.context = context;
    }

    static final String[] systemPaths = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc",
            "/data/local/xbin", "/data/local/bin", "/data/local", "/system/sd/xbin", "/system/bin/failsafe",
            "/su/bin", "/data"
    };

    static final String[] rootAppPackages = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk"
    };

    static final String[] riskyAppPackages = {
            "com.koushikdutta.rommanager", "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine", "de.robv.android.xposed.installer"
    };

    /** True when a file of that name is in one of the system binary directories. */
    static boolean hasBinary(String name) {
        for (String path : systemPaths) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The output lines of the command, or null when it can't run. */
    static ArrayList<String> runCommand(String[] command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            ArrayList<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
            return lines;
        } catch (IOException e) {
            return null;
        }
    }
}
