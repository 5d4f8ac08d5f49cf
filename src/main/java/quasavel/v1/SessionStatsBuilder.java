/*
 * Sets the three int fields of a SessionStats message. Each setter first calls copyOnWrite, then
 * casts this.instance to SessionStats and passes it to the matching static setter.
 * SessionStats.newBuilder obtains one through createBuilder.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionStatsBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public final void setSeq(int value) {
        copyOnWrite();
        SessionStats.setSeq((SessionStats) this.instance, value);
    }

    public final void setStarts(int value) {
        copyOnWrite();
        SessionStats.setStarts((SessionStats) this.instance, value);
    }

    public final void setWins(int value) {
        copyOnWrite();
        SessionStats.setWins((SessionStats) this.instance, value);
    }

    /**
     * SessionStats.dynamicMethod passes its default instance here.
     */
    public SessionStatsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
