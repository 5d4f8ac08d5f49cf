/*
 * Observer that forwards each camera-state change, together with the provider and camera id fixed
 * at construction, to a static CameraPresenceProvider helper.
 */
package androidx.camera.core.impl;

import androidx.lifecycle.Observer;

public final class l implements Observer {
    public final String b;
    public final CameraPresenceProvider a;

    public l(CameraPresenceProvider provider, String cameraId) {
        this.a = provider;
        this.b = cameraId;
    }

    @Override
    public final void onChanged(Object value) {
        androidx.camera.core.CameraState state = (androidx.camera.core.CameraState) value;
        androidx.camera.core.impl.CameraPresenceProvider.g(this.a, this.b, state);
    }
}
