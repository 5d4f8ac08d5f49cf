package com.unity3d.coherence;

public final class CommonAttributesReader {

    public final CoherenceSession session;

    public CommonAttributesReader(CoherenceSession session) {
        this.session = session;
    }

    /** Reads the common attributes of the native session as encoded bytes. */
    public byte[] getCommonAttributes(com.fasterxml.jackson.core.util.e exclude) {
        // exclude must be non-null, because its field is read before the native call.
        return CoherenceBridge.getCommonAttributes(session.nativeHandle, 1, exclude.a);
    }
}
