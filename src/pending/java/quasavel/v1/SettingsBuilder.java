/*
 * Builds a Settings message, storing a Size2 as its payload and a Body as its settings; each
 * setter calls copyOnWrite first, so the change lands on the builder's own instance.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public SettingsBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final void setPayload(Size2 size2) {
    copyOnWrite();
    Settings.setPayload((Settings) instance, size2);
  }

  public final void setSettings(Body body) {
    copyOnWrite();
    Settings.setSettings((Settings) instance, body);
  }
}
