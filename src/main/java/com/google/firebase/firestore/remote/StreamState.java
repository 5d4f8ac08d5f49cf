/*
 * The lifecycle states a stream can hold; StreamRunnable reads and sets them.
 */
package com.google.firebase.firestore.remote;

public enum StreamState {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
