/*
 * Callbacks that a watch-stream consumer implements to receive remote events, rejected listens,
 * target errors, status changes and target removals, and to supply a target's remote keys.
 */
package com.google.firebase.firestore.remote;

import com.google.firebase.database.collection.ImmutableSortedSet;

import io.grpc.k1;

public interface WatchChangeHandler {
    ImmutableSortedSet getRemoteKeys(int targetId);

    void handleRejectedListen(int targetId, k1 error);

    void handleRemoteEvent(RemoteEvent remoteEvent);

    void handleTargetError(int targetId, k1 error);

    void onStatusChanged(com.facebook.gamingservices.cloudgaming.f status);

    void removeTarget(int targetId);
}
