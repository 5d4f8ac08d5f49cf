/*
 * A close listener that keeps two image proxies and, when an image closes, passes both plus the
 * closed image to one of two static ImageProcessingUtil methods chosen by the tag.
 */
package androidx.camera.core;

public final class s implements ForwardingImageProxy.OnImageCloseListener {
    public final int a;
    public final ImageProxy b;
    public final ImageProxy c;

    public s(ImageProxy proxy, ImageProxy otherProxy, int i) {
        this.a = i;
        this.b = proxy;
        this.c = otherProxy;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        switch (this.a) {
            case 0:
                ImageProcessingUtil.b(this.b, this.c, imageProxy);
                return;
            default:
                // Any tag other than 0 calls a, with the same argument order.
                ImageProcessingUtil.a(this.b, this.c, imageProxy);
                return;
        }
    }
}
