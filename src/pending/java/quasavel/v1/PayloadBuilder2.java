/*
 * Builds a Locale2 message. Each scalar, enum and string setter, and both item-adding methods,
 * calls copyOnWrite first, then passes the instance, cast to Locale2, with its argument to a
 * static Locale2 method. getItemsList is the only reader and never calls copyOnWrite.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class PayloadBuilder2 extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    /**
     * Takes a raw Iterable, so element types are not checked here; how null or mismatched elements
     * are handled is left to Locale2.w.
     */
    public final void addAllItems(Iterable iterable) {
        copyOnWrite();
        Locale2.w((Locale2) this.instance, iterable);
    }

    /**
     * Returns a read-only view, not a copy, of the list y returns. Calling add or set on it throws
     * UnsupportedOperationException, so changes must go through addItems or addAllItems.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((Locale2) this.instance).y());
    }

    public final void addItems(Item item) {
        copyOnWrite();
        Locale2.x((Locale2) this.instance, item);
    }

    public final void setFlag(boolean z) {
        copyOnWrite();
        Locale2.s((Locale2) this.instance, z);
    }

    public final void setScore(double d) {
        copyOnWrite();
        Locale2.p((Locale2) this.instance, d);
    }

    public final void setCount(int i) {
        copyOnWrite();
        Locale2.q((Locale2) this.instance, i);
    }

    public final void setKind(Kind kind) {
        copyOnWrite();
        Locale2.r((Locale2) this.instance, kind);
    }

    public final void setStartTime(long j) {
        copyOnWrite();
        Locale2.i((Locale2) this.instance, j);
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        Locale2.j((Locale2) this.instance, j);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        Locale2.f((Locale2) this.instance, str);
    }

    public final void setActive(boolean z) {
        copyOnWrite();
        Locale2.o((Locale2) this.instance, z);
    }

    public final void setVisible(boolean z) {
        copyOnWrite();
        Locale2.n((Locale2) this.instance, z);
    }

    public final void setRequired(boolean z) {
        copyOnWrite();
        Locale2.t((Locale2) this.instance, z);
    }

    public final void setOwner(String str) {
        copyOnWrite();
        Locale2.g((Locale2) this.instance, str);
    }

    public final void setLocale(String str) {
        copyOnWrite();
        Locale2.h((Locale2) this.instance, str);
    }

    public final void setWidth(int i) {
        copyOnWrite();
        Locale2.v((Locale2) this.instance, i);
    }

    public final void setHeight(int i) {
        copyOnWrite();
        Locale2.u((Locale2) this.instance, i);
    }

    public final void setSource(String str) {
        copyOnWrite();
        Locale2.l((Locale2) this.instance, str);
    }

    public final void setSizeBytes(long j) {
        copyOnWrite();
        Locale2.m((Locale2) this.instance, j);
    }

    public final void setMuted(boolean z) {
        copyOnWrite();
        Locale2.k((Locale2) this.instance, z);
    }

    /**
     * Any GeneratedMessageLite is accepted, but each method casts instance to Locale2, so a
     * message of another type fails with ClassCastException on the first call.
     */
    public PayloadBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
