/*
 * Builds a user-agent string from a fixed application prefix, an OS part and a device class, and
 * stores it only when it matches UserAgentPattern.pattern.
 */
package ru.evtatia.sdk.two_fa.net;


import android.os.Build;

import androidx.room.h;


public final class UserAgent {

    public final String userAgent;

    /**
     * Construction fails with any string that does not match UserAgentPattern.pattern. Execution
     * never continues past the else branch.
     */
    public UserAgent(String deviceOsVersion, boolean isTablet) {
        deviceOsVersion.getClass();
        // For example, OS part Android/13 with isTablet true gives Sampleapp.Android/2.0.13
        // Android/13 Tablet.
        String userAgent = "Sampleapp.Android/2.0.13 " + deviceOsVersion + " " + (isTablet ? "Tablet" : "Phone");
        if (UserAgentPattern.pattern.matches(userAgent)) {
            this.userAgent = userAgent;
        } else {
            h.m("Agent name must match the pattern: <application name>.<target platform>/<application version> <running platform>/<OS version> <device class>. For example: Demoapp.Android/4.17.0200 Android/8.0 Phone");
            throw null;
        }
    }

    public UserAgent(boolean isTablet) {
        // The OS part is Android/ followed by Build.VERSION.RELEASE.
        this("Android/" + Build.VERSION.RELEASE, isTablet);
    }
}
