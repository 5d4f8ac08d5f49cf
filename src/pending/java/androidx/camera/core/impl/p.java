/*
 * Runnable that defers one of two static LiveDataObservable helpers on the stored observable: kind
 * 0 chooses the first and any other value the second.
 */
package androidx.camera.core.impl;

public final class p implements Runnable {
    public final LiveDataObservable b;
    public final int a;

    public p(LiveDataObservable observable, int kind) {
        this.a = kind;
        this.b = observable;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                LiveDataObservable.d(this.b);
                break;
            }
            default: {
                LiveDataObservable.e(this.b);
                break;
            }
        }
    }
}
