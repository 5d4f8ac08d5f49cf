/*
 * Callbacks through which a stream reports that it opened or failed with an error.
 */
package com.google.firebase.firestore.remote;

import io.grpc.k1;

public interface StreamListener {
    void onStreamError(k1 error);

    void onStreamOpen();
}
