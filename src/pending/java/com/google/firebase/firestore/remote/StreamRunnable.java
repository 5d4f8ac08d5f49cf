/*
 * A task bound to one AbstractStream that acts according to kind. In kind 0 it restarts the stream
 * after a backoff period, and in any other kind it promotes a stream that is still open to
 * Healthy.
 */
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.util.Assert;

public final class StreamRunnable implements Runnable {
    // 0 restarts the stream after backoff; any other value marks an open stream as healthy
    public final int kind;
    public final AbstractStream stream;

    public StreamRunnable(AbstractStream abstractStream, int kind) {
        this.kind = kind;
        this.stream = abstractStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AbstractStream abstractStream = this.stream;
                StreamState streamState = abstractStream.state;
                // The state is reset from Backoff to Initial before start(), and the assertion
                // after start() checks that the restart took effect.
                Assert.hardAssert(streamState == StreamState.Backoff, "State should still be backoff but was %s", streamState);
                abstractStream.state = StreamState.Initial;
                abstractStream.start();
                Assert.hardAssert(abstractStream.isStarted(), "Stream should have started");
                return;
            default:
                AbstractStream checkedStream = this.stream;
                // If the stream closed or failed after this task was scheduled, isOpen is false
                // and the state is left unchanged.
                if (checkedStream.isOpen()) {
                    checkedStream.state = StreamState.Healthy;
                    return;
                }
                return;
        }
    }
}
