package androidx.camera.camera2.impl;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;

import com.google.firebase.firestore.FirestoreClientProvider;
import com.google.firebase.firestore.util.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class r implements Executor {
    public final int a;
    public final Object b;

    public r(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.a) {
            case 0:
                UseCaseThreads.b((UseCaseThreads) this.b, runnable);
                return;
            case 1:
                TextInputServiceAndroid_androidKt.b((Choreographer) this.b, runnable);
                return;
            case 2:
                SimpleBasePlayer.t((SimpleBasePlayer) this.b, runnable);
                return;
            default:
                com.google.firebase.firestore.util.d queue = ((FirestoreClientProvider) this.b).c.a;
                try {
                    queue.a.execute(runnable);
                } catch (RejectedExecutionException e) {
                    Logger.a(2, "AsyncQueue", "Refused to enqueue task after panic");
                }
                return;
        }
    }
}
