/*
 * One holder object that implements four unrelated callback interfaces over a single untyped
 * field. Each method casts that field to the type it needs, so only the callback matching the
 * stored object's actual type can be used without a ClassCastException.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class i implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer, ResolutionFilter, RotationProvider.Listener {
    public final Object a;

    public i(Object target) {
        this.a = target;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public void analyze(ImageProxy imageProxy) {
        ImageAnalysis.c((ImageAnalysis.Analyzer) this.a, imageProxy);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Forwards the completer to CameraX.c; whatever that returns becomes the adapter's debug
        // label.
        return CameraX.c((CameraX) this.a, completer);
    }

    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public List filter(List list, int rotationDegrees) {
        // Here the stored object acts as a Size reference, passed before the candidate list and
        // the rotation.
        return ImageAnalysis.d((Size) this.a, list, rotationDegrees);
    }

    @Override // androidx.camera.core.RotationProvider.Listener
    public void onRotationChanged(int rotation) {
        ((UseCase) this.a).onProviderRotationChanged(rotation);
    }
}
