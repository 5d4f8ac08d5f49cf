/*
 * Builds an Android Intent from a package, a class, a data string and an extras map.
 */
package com.unity3d.ads.core.domain;

import android.content.Intent;

import java.util.Map;

public interface IntentFactory {
    Intent createIntent(String packageName, String className, String data, Map extras);
}
