/*
 * Mutable builder for ClickInfo, which creates it from its default instance. Each setter first
 * calls copyOnWrite so the wrapped message is not shared, then writes one field through
 * ClickInfo's static setters.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClickInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setClickTime(long value) {
        copyOnWrite();
        ClickInfo.setClickTime((ClickInfo) instance, value);
    }

    public final void setInstallTime(long value) {
        copyOnWrite();
        ClickInfo.setInstallTime((ClickInfo) instance, value);
    }

    public final void setInstantExperienceLunch(boolean value) {
        copyOnWrite();
        ClickInfo.setInstantExperienceLunch((ClickInfo) instance, value);
    }

    public final void setUrl(String value) {
        copyOnWrite();
        ClickInfo.setUrl((ClickInfo) instance, value);
    }

    /**
     * Every setter casts instance to ClickInfo, so lite must be a ClickInfo.
     */
    public ClickInfoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
