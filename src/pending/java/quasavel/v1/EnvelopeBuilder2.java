/*
 * Builder for Envelope2 with twelve part setters and one getter, all working on the wrapped
 * instance. Each setter calls copyOnWrite before delegating to Envelope2's static setter, so the
 * change lands on a copy the builder owns. The getter skips that step and just reads the current
 * instance.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnvelopeBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Reads instance without copyOnWrite, so repeated reads make no copy; the result reflects
     * every setter called so far on this builder.
     */
    public final SeventhEnvelopePart getSeventhEnvelopePart() {
        return ((Envelope2) instance).getSeventhEnvelopePart();
    }

    public final void setTenthEnvelopePart(TenthEnvelopePart value) {
        // Must come before the write: copyOnWrite gives the builder its own instance, so a message
        // returned earlier by build keeps its old parts.
        copyOnWrite();
        Envelope2.setTenthEnvelopePart((Envelope2) instance, value);
    }

    public final void setEighthEnvelopePart(EighthEnvelopePart value) {
        copyOnWrite();
        Envelope2.setEighthEnvelopePart((Envelope2) instance, value);
    }

    public final void setFifthEnvelopePart(FifthEnvelopePart value) {
        copyOnWrite();
        Envelope2.setFifthEnvelopePart((Envelope2) instance, value);
    }

    public final void setFirstEnvelopePart(FirstEnvelopePart value) {
        copyOnWrite();
        Envelope2.setFirstEnvelopePart((Envelope2) instance, value);
    }

    public final void setThirdEnvelopePart(ThirdEnvelopePart value) {
        copyOnWrite();
        Envelope2.setThirdEnvelopePart((Envelope2) instance, value);
    }

    public final void setSeventhEnvelopePart(SeventhEnvelopePart value) {
        copyOnWrite();
        Envelope2.setSeventhEnvelopePart((Envelope2) instance, value);
    }

    public final void setEleventhEnvelopePart(EleventhEnvelopePart value) {
        copyOnWrite();
        Envelope2.setEleventhEnvelopePart((Envelope2) instance, value);
    }

    public final void setFourthEnvelopePart(FourthEnvelopePart value) {
        copyOnWrite();
        Envelope2.setFourthEnvelopePart((Envelope2) instance, value);
    }

    public final void setSecondEnvelopePart(SecondEnvelopePart value) {
        copyOnWrite();
        Envelope2.setSecondEnvelopePart((Envelope2) instance, value);
    }

    public final void setSixthEnvelopePart(SixthEnvelopePart value) {
        copyOnWrite();
        Envelope2.setSixthEnvelopePart((Envelope2) instance, value);
    }

    public final void setNinthEnvelopePart(NinthEnvelopePart value) {
        copyOnWrite();
        Envelope2.setNinthEnvelopePart((Envelope2) instance, value);
    }

    public final void setTwelfthEnvelopePart(TwelfthEnvelopePart value) {
        copyOnWrite();
        Envelope2.setTwelfthEnvelopePart((Envelope2) instance, value);
    }

    /**
     * Every accessor casts instance to Envelope2, so lite must be an Envelope2 or the first call
     * throws ClassCastException.
     */
    public EnvelopeBuilder2(GeneratedMessageLite lite) {
        super(lite);
    }
}
