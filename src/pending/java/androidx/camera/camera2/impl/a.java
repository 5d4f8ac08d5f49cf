/*
 * Defers one of three callbacks as a Runnable. Each constructor records its arguments and fixes
 * the kind, and run() later casts them back and calls the matching static method with the same
 * values. The four object fields are shared slots whose meaning depends on the kind, so the cast
 * in run() must match the constructor that filled them.
 */
package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;

import com.ironsource.S1;
import com.ironsource.S1$c;
import com.my.tracker.obfuscated.i0;

import java.util.List;

public final class a implements Runnable {
    // Selects which callback run() dispatches to.
    public final int kind;
    public final Object target;
    public final Object request;
    public final Object session;
    /**
     * Holds a Surface for kind 0, the S1.d value for kind 1 and the Runnable for kind 2.
     */
    public final Object surface;
    public final long timestamp;

    public a(CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long time) {
        this.kind = 0;
        this.target = captureCallbackContainer;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.surface = surface;
        this.timestamp = time;
    }

    /**
     * Sets kind 2 and reuses the session and request slots for the two strings, in that order, so
     * run() hands them back in the same order.
     */
    public a(i0 tracker, String first, String second, long time, Runnable runnable) {
        this.kind = 2;
        this.target = tracker;
        this.session = first;
        this.request = second;
        this.timestamp = time;
        this.surface = runnable;
    }

    /**
     * Sets kind 1; the two lists go into the session and request slots and come back out in that
     * order.
     */
    public a(S1 source, long time, List firstList, List secondList, S1.d data) {
        this.kind = 1;
        this.target = source;
        this.timestamp = time;
        this.session = firstList;
        this.request = secondList;
        this.surface = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCallbackMap.o((CameraUseCaseAdapter.CaptureCallbackContainer) this.target, (CameraCaptureSession) this.session, (CaptureRequest) this.request, (Surface) this.surface, this.timestamp);
                return;
            case 1:
                S1 source = (S1) this.target;
                List firstList = (List) this.session;
                List secondList = (List) this.request;
                S1.d data = (S1.d) this.surface;
                S1$c.c(source, this.timestamp, firstList, secondList, data);
                return;
            default:
                i0 tracker = (i0) this.target;
                String first = (String) this.session;
                String second = (String) this.request;
                Runnable runnable = (Runnable) this.surface;
                i0.j(tracker, first, second, this.timestamp, runnable);
                return;
        }
    }
}
