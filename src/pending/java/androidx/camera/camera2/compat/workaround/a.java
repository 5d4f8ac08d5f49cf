/*
 * Packs one of two boolean checks on a set of camera properties into a no-argument function. The
 * check runs only when invoke() is called, and its result comes back boxed as a Boolean.
 */
package androidx.camera.camera2.compat.workaround;

import androidx.camera.camera2.impl.CameraProperties;
import androidx.camera.camera2.impl.CapturePipelineImpl;

import kotlin.jvm.functions.Function0;

public final class a implements Function0 {
    // Selects which check invoke() runs.
    public final int kind;

    public a(CameraProperties cameraProperties, int i) {
        this.kind = i;
        this.properties = cameraProperties;
    }

    @Override
    public final Object invoke() {
        boolean check;
        // Only kind 0 selects the torch-correction check; every other value goes to the
        // CapturePipelineImpl check.
        switch (this.kind) {
            case 0:
                check = CapturePipelineTorchCorrection.b(this.properties);
                break;
            default:
                check = CapturePipelineImpl.b(this.properties);
                break;
        }
        return Boolean.valueOf(check);
    }

    public final CameraProperties properties;
}
