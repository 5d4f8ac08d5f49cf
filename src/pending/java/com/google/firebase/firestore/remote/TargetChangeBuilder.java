/*
 * Accumulates one target's watch state (resume token, reset flag, current flag, count and
 * per-document change types) and turns it into a TargetChange. buildTargetChange starts three key
 * sets from DocumentKey.c and adds each changed key to one of them according to the ordinal of its
 * change type. The map keeps one change type per key, so each key goes into exactly one set.
 */
package com.google.firebase.firestore.remote;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.Assert;
import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;

public final class TargetChangeBuilder {
    public boolean current = true;
    public final HashMap<DocumentKey, com.google.firebase.firestore.core.f> documentChanges = new HashMap<>();
    public boolean pendingTargetReset = false;
    public ByteString resumeToken = ByteString.EMPTY;
    public int targetCount = 0;

    public final TargetChange buildTargetChange() {
        // All three sets start from the same DocumentKey.c value, and each variable is then
        // reassigned separately as keys are added.
        ImmutableSortedSet<DocumentKey> thirdTypeKeys = DocumentKey.c;
        ImmutableSortedSet<DocumentKey> secondTypeKeys = thirdTypeKeys;
        ImmutableSortedSet<DocumentKey> firstTypeKeys = secondTypeKeys;
        // sort each changed key into a set by the ordinal of its change type
        for (Map.Entry<DocumentKey, com.google.firebase.firestore.core.f> entry : this.documentChanges.entrySet()) {
            DocumentKey documentKey = (DocumentKey) entry.getKey();
            com.google.firebase.firestore.core.f changeType = (com.google.firebase.firestore.core.f) entry.getValue();
            int ordinal = changeType.ordinal();
            if (ordinal == 0) {
                firstTypeKeys = firstTypeKeys.b(documentKey);
            } else if (ordinal == 1) {
                secondTypeKeys = secondTypeKeys.b(documentKey);
            } else if (ordinal == 2) {
                thirdTypeKeys = thirdTypeKeys.b(documentKey);
            } else {
                // Any ordinal other than 0, 1 or 2 is rejected through Assert.fail.
                Assert.fail("Encountered invalid change type: %s", changeType);
                throw null;
            }
        }
        // The argument order is ordinal-1 keys, then ordinal-2 keys, then ordinal-0 keys. The
        // fields current and targetCount are not passed to the TargetChange.
        return new TargetChange(this.resumeToken, this.pendingTargetReset, secondTypeKeys, thirdTypeKeys, firstTypeKeys);
    }
}
