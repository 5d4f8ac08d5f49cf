/*
 * A session error listener bound to a UseCase, whose tag sends errors to either the ImageCapture
 * or the Preview static handler.
 */
package androidx.camera.core;

import androidx.camera.core.impl.SessionConfig;

public final class n implements SessionConfig.ErrorListener {
    public final int a;
    public final UseCase b;

    public n(UseCase useCase, int i) {
        this.a = i;
        this.b = useCase;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        switch (this.a) {
            case 0:
                // Tag 0 requires the stored use case to be an ImageCapture; any other tag requires
                // a Preview.
                ImageCapture.a((ImageCapture) this.b, sessionConfig, sessionError);
                return;
            default:
                Preview.a((Preview) this.b, sessionConfig, sessionError);
                return;
        }
    }
}
