package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TaggedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final TaggedValue DEFAULT_INSTANCE;
  public static final int CUSTOM_TAG_TYPE_FIELD_NUMBER = 2;
  public static final int INT_VALUE_FIELD_NUMBER = 4;
  private static volatile Parser PARSER;
  public static final int STRING_VALUE_FIELD_NUMBER = 3;
  public static final int TAG_TYPE_FIELD_NUMBER = 1;
  public static final int TYPE_FIELD_NUMBER = 5;
  private int bitField0_;
  private String customTagType_;
  private Internal.IntList tagType_;
  private int tagTypeMemoizedSerializedSize;
  private int type_;
  private Object value_;
  private int valueCase_;

  private static final com.google.protobuf.i1 tagType_converter_ =
      new com.google.firebase.heartbeatinfo.f(10);

  static {
    TaggedValue taggedValue = new TaggedValue();
    DEFAULT_INSTANCE = taggedValue;
    GeneratedMessageLite.registerDefaultInstance(TaggedValue.class, taggedValue);
  }

  public TaggedValue() {
    valueCase_ = 0;
    tagType_ = GeneratedMessageLite.emptyIntList();
    customTagType_ = "";
  }

  public static TaggedValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaggedValueBuilder newBuilder() {
    return (TaggedValueBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setStringValue(TaggedValue taggedValue, String str) {
    taggedValue.getClass();
    taggedValue.valueCase_ = 3;
    taggedValue.value_ = str;
  }

  public static void setIntValue(TaggedValue taggedValue, int i) {
    taggedValue.valueCase_ = 4;
    taggedValue.value_ = i;
  }

  public static void setType(TaggedValue taggedValue, TaggedValueType type) {
    taggedValue.getClass();
    taggedValue.type_ = type.getNumber();
  }

  public static void setCustomTagType(TaggedValue taggedValue, String str) {
    taggedValue.getClass();
    str.getClass();
    taggedValue.bitField0_ |= 1;
    taggedValue.customTagType_ = str;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] newMessageInfo = {
          "value_",
          "valueCase_",
          "bitField0_",
          "tagType_",
          "customTagType_",
          "type_",
        };
        // Field layout descriptor read by the protobuf runtime.
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001,\u0002\u1208\u0000\u0003\u023b\u0000\u00047\u0000\u0005\f",
            newMessageInfo);
      case 3:
        return new TaggedValue();
      case 4:
        return new TaggedValueBuilder(getDefaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TaggedValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        ads_mobile_sdk.r1.r();
        return null;
    }
  }
}
