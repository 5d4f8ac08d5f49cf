/*
 * A stateless listener that forwards each image-available callback to a static ImageCapture
 * method.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class p implements ImageReaderProxy.OnImageAvailableListener {
    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.b(imageReaderProxy);
    }
}
