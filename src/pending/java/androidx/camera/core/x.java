/*
 * A Runnable that pairs a transformation-info listener with one TransformationInfo value and, when
 * run, passes both to one of two static SurfaceRequest methods chosen by the tag.
 */
package androidx.camera.core;

public final class x implements Runnable {
    public final int a;
    public final SurfaceRequest.TransformationInfoListener b;
    public final SurfaceRequest.TransformationInfo c;

    public x(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.a = i;
        this.b = transformationInfoListener;
        this.c = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                SurfaceRequest.h(this.b, this.c);
                return;
            // Any tag other than 0 calls b.
            default:
                SurfaceRequest.b(this.b, this.c);
                return;
        }
    }
}
