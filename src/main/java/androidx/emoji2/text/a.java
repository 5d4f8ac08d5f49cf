package androidx.emoji2.text;

import android.os.Handler;

import java.util.concurrent.Executor;

/** The program's executor glue: runs each task on the given handler's thread. */
public final class a implements Executor {
    public final Handler handler;

    public a(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
