/*
 * One object serves as both a zoom-state mapping function and a future resolver; the constructor
 * stores a source object and a kind. apply ignores the kind and always treats the source as a
 * Range. attachCompleter uses kind 1 for a camera repository and any other kind for a live-data
 * observable, and returns what that helper returns.
 */
package androidx.camera.core.impl;

import android.util.Range;

import androidx.arch.core.util.Function;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b implements Function, CallbackToFutureAdapter.Resolver {
    public final int a;
    public final Object b;

    public b(Object source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public Object apply(Object input) {
        return AdapterCameraInfo.b((Range) this.b, (ZoomState) input);
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 1: {
                return androidx.camera.core.impl.CameraRepository.b((androidx.camera.core.impl.CameraRepository) this.b, completer);
            }
            default: {
                return androidx.camera.core.impl.LiveDataObservable.c((androidx.camera.core.impl.LiveDataObservable) this.b, completer);
            }
        }
    }
}
