/*
 * Adds nothing to GeneratedMessageLite.Builder, so editing goes only through the inherited builder
 * methods.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PassthroughBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public PassthroughBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}
