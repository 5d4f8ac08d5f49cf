// Stand-in for the Unity engine's player (the host program, not rebuilt here): it holds the
// current activity and records each message that the plugins send to the Unity side.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;

    /** Every message sent to Unity, oldest first: {object, method, message}. */
    public static final List<String[]> messages = new ArrayList<>();

    public static synchronized void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[]{gameObject, method, message});
    }
}
