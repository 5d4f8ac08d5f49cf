/*
 * Runnable that packs nine deferred static calls into one class, selected by an integer kind. They
 * cover camera presence, the repository, observables and deferrable surfaces. Each branch casts
 * the two stored references to the types that branch needs, so a kind paired with the wrong
 * objects throws ClassCastException when run.
 */
package androidx.camera.core.impl;

import androidx.camera.core.CameraPresenceListener;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Observer;

import java.util.Map;

public final class j implements Runnable {
    public final int a;

    public final Object b;
    public final Object c;

    /**
     * Fixes the kind at 3 and stores the arguments swapped, so the repository lands in c and the
     * camera in b, which matches the casts in case 3.
     */
    public j(CameraRepository second, CameraInternal first) {
        a = 3;
        this.c = second;
        this.b = first;
    }

    /**
     * Kind comes first, then the references are stored in b and c as given. Kind 8, or any value
     * outside 0 to 7, runs the final map-entry branch.
     */
    public j(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                CameraPresenceProvider.d((CameraInternal) this.b, (Observer) this.c);
                break;
            }
            case 1: {
                CameraPresenceProvider.b((CameraPresenceProvider) this.b, (CameraPresenceListener) this.c);
                break;
            }
            case 2: {
                CameraPresenceProvider.a((CameraInfoInternal) this.b, (l) this.c);
                break;
            }
            case 3: {
                CameraRepository.a((CameraRepository) this.c, (CameraInternal) this.b);
                break;
            }
            case 4: {
                ConstantObservable.a((ConstantObservable) this.b, (Observable.Observer) this.c);
                break;
            }
            case 5: {
                 String exception = (String) this.c;
                 DeferrableSurface surface = (DeferrableSurface) this.b;

                 DeferrableSurface.c(exception, surface);
                 break;
            }
            case 6: {
                LiveDataObservable.f((LiveDataObservable) this.b, (Observable.Observer) this.c);
                break;
            }
            case 7: {
                LiveDataObservable.g((LiveDataObservable) this.b, (CallbackToFutureAdapter.Completer) this.c);
                break;
            }
            default: {
                Map.Entry entry = (Map.Entry) this.b;
                LiveDataObservable.b(entry, (LiveDataObservable.Result) this.c);
                break;
            }
        }
    }
}
