/*
 * Hands out the activity through a WeakReference, which by itself does not keep the activity from
 * being collected.
 */
package com.unity3d.ads.core.data.repository;

import java.lang.ref.WeakReference;

public interface ActivityHolder {
    WeakReference getActivity();
}
