/*
 * Postview format selector that passes each format and candidate list on to CameraConfig.
 */
package androidx.camera.core.impl;

public final class c implements CameraConfig.PostviewFormatSelector {
    @Override
    public final int select(int format, java.util.List list) {

        return androidx.camera.core.impl.CameraConfig.a(format, list);
    }
}
