/*
 * Builds a Config2 message through named mutators. Each setter or clear method first calls
 * copyOnWrite, then passes the held instance, cast to Config2, to a static Config2 method,
 * together with the argument if there is one. getDetails is the only reader and does not call
 * copyOnWrite. The builder keeps no state of its own beyond the inherited instance.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    /**
     * Reads straight from the current instance without calling copyOnWrite, so reading never
     * starts a copy.
     */
    public final Details getDetails() {
        return ((Config2) this.instance).u();
    }

    public final void setName(String str) {
        copyOnWrite();
        Config2.r((Config2) this.instance, str);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        Config2.i((Config2) this.instance, str);
    }

    public final void setUrl(String str) {
        copyOnWrite();
        Config2.s((Config2) this.instance, str);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        Config2.p((Config2) this.instance, z);
    }

    public final void setHost(String str) {
        copyOnWrite();
        Config2.q((Config2) this.instance, str);
    }

    public final void setDetails(Details details) {
        copyOnWrite();
        Config2.h((Config2) this.instance, details);
    }

    public final void setToken(String str) {
        copyOnWrite();
        Config2.j((Config2) this.instance, str);
    }

    public final void setPath(String str) {
        copyOnWrite();
        Config2.o((Config2) this.instance, str);
    }

    public final void clearHost() {
        copyOnWrite();
        Config2.k((Config2) this.instance);
    }

    public final void setRegion(String str) {
        copyOnWrite();
        Config2.l((Config2) this.instance, str);
    }

    public final void clearToken() {
        copyOnWrite();
        Config2.g((Config2) this.instance);
    }

    public final void setVersion(String str) {
        copyOnWrite();
        Config2.m((Config2) this.instance, str);
    }

    public final void clearEnabled() {
        copyOnWrite();
        Config2.f((Config2) this.instance);
    }

    public final void clearLabel() {
        copyOnWrite();
        Config2.n((Config2) this.instance);
    }

    public final void setDebug(boolean z) {
        copyOnWrite();
        Config2.t((Config2) this.instance, z);
    }

    /**
     * The constructor accepts any GeneratedMessageLite, but every method casts instance to
     * Config2, so a message of another type fails with ClassCastException on first use.
     */
    public ConfigBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
