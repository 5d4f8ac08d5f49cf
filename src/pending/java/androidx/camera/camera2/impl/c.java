/*
 * Defers one of three timed callbacks as a Runnable. Two of them forward a capture callback
 * container, session, request, frame number and timestamp to different CameraCallbackMap methods,
 * and one forwards a tracker call. The fields are shared slots filled differently by each
 * constructor.
 */
package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;

import com.my.tracker.obfuscated.i0;
import com.my.tracker.obfuscated.s1;

public final class c implements Runnable {
    // Selects which callback run() dispatches to.
    public final int kind;
    public final Object target;
    public final Object request;
    public final Object session;
    public final long frameNumber;
    public final long timestamp;

    /**
     * The caller passes kind 0 or 1 to choose between the two CameraCallbackMap methods; any other
     * value reaches the default branch, whose casts expect an i0 and a String.
     */
    public c(CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long frame, long time, int i) {
        this.kind = i;
        this.target = captureCallbackContainer;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.frameNumber = frame;
        this.timestamp = time;
    }

    /**
     * Sets kind 2, putting the name in the session slot and the callback in the request slot.
     */
    public c(i0 tracker, long frame, String name, s1.a callback, long time) {
        this.kind = 2;
        this.target = tracker;
        this.frameNumber = frame;
        this.session = name;
        this.request = callback;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCallbackMap.a((CameraUseCaseAdapter.CaptureCallbackContainer) this.target, (CameraCaptureSession) this.session, (CaptureRequest) this.request, this.frameNumber, this.timestamp);
                return;
            case 1:
                CameraCallbackMap.h((CameraUseCaseAdapter.CaptureCallbackContainer) this.target, (CameraCaptureSession) this.session, (CaptureRequest) this.request, this.frameNumber, this.timestamp);
                return;
            default:
                i0 tracker = (i0) this.target;
                String name = (String) this.session;
                s1.a callback = (s1.a) this.request;
                i0.k(tracker, this.frameNumber, name, callback, this.timestamp);
                return;
        }
    }
}
