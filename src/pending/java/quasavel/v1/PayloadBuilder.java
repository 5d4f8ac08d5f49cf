/*
 * Builds a Payload message; clearPayload first makes the builder's instance writable with
 * copyOnWrite, then clears it through Payload's static helper.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public PayloadBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final void clearPayload() {
    copyOnWrite();
    Payload.clearPayload((Payload) instance);
  }
}
