/*
 * Declares a source of a weakly referenced activity.
 */
package com.unity3d.ads.core.domain;

import java.lang.ref.WeakReference;

public interface ActivityHolder {
    WeakReference getActivity();
}
