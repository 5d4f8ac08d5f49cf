/*
 * Adapts an Android Handler to Executor by posting each task to the handler's message queue.
 */
package com.unity3d.player.util;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
      public final Handler handler;

      public HandlerExecutor(Handler handler) {
          this.handler = handler;
      }

      @Override
      public final void execute(Runnable runnable) {
          // post returns false once the looper is quitting, so the task is rejected rather than
          // silently dropped.
          if (!this.handler.post(runnable)) {
              throw new java.util.concurrent.RejectedExecutionException(this.handler + " is shutting down");
          }
      }
  }
