/*
 * Builder for HeaderFooter with a getter and a setter for each of its two parts, header and
 * footer. Setters copy the instance on write before delegating to HeaderFooter's static setters,
 * while getters only read it.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderFooterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final HeaderValue getHeader() {
        return ((HeaderFooter) instance).getHeader();
    }

    public final FooterValue getFooter() {
        return ((HeaderFooter) instance).getFooter();
    }

    public final void setHeader(HeaderValue value) {
        copyOnWrite();
        HeaderFooter.setHeader((HeaderFooter) instance, value);
    }

    public final void setFooter(FooterValue value) {
        copyOnWrite();
        HeaderFooter.setFooter((HeaderFooter) instance, value);
    }

    public HeaderFooterBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
