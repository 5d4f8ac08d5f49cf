/*
 * A Runnable carrying an int tag and two untyped slots, an owner and an argument. run picks one of
 * six static targets by the tag and casts both slots to the types that target needs.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class a implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Nothing is type-checked here; a slot that does not match the tag fails with
     * ClassCastException only when run is called.
     */
    public a(int i, Object owner, Object argument) {
        this.a = i;
        this.b = owner;
        this.c = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                AndroidImageReaderProxy.b((AndroidImageReaderProxy) this.b, (ImageReaderProxy.OnImageAvailableListener) this.c);
                return;
            case 1:
                CameraX.a((CameraX) this.b, (CallbackToFutureAdapter.Completer) this.c);
                return;
            case 2:
                ImageAnalysis.a((SafeCloseImageReaderProxy) this.b, (SafeCloseImageReaderProxy) this.c);
                return;
            case 3:
                MetadataImageReader.a((MetadataImageReader) this.b, (ImageReaderProxy.OnImageAvailableListener) this.c);
                return;
            case 4:
                Preview.c((Preview.SurfaceProvider) this.b, (SurfaceRequest) this.c);
                return;
            // Tags 5 and above land here.
            default:
                Preview.b((Preview) this.b, (CameraInternal) this.c);
                return;
        }
    }
}
