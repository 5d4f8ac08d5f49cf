/*
 * A Runnable holding one untyped target, with a tag that picks which call to make on it. Three
 * branches forward to static methods; tag 2 calls an instance method on the target directly.
 */
package androidx.camera.core;

public final class d implements Runnable {
    public final int a;
    public final Object b;

    public d(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // For tag 0 the target is a Runnable, handed to a static method and not run here.
                CameraExecutor$1.a((Runnable) this.b);
                return;
            case 1:
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.c((ImageAnalysisNonBlockingAnalyzer) this.b);
                return;
            case 2:
                ((Preview) this.b).notifyReset();
                return;
            // Any tag above 2 treats the target as a SurfaceRequest.
            default:
                SurfaceRequest.d((SurfaceRequest) this.b);
                return;
        }
    }
}
