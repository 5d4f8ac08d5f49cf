package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int AD_DATA_FIELD_NUMBER = 7;
  public static final int AD_DATA_REFRESH_TOKEN_FIELD_NUMBER = 5;
  public static final int AD_DATA_VERSION_FIELD_NUMBER = 8;
  public static final int CAMPAIGN_METADATA_FIELD_NUMBER = 9;
  private static final AdPayload DEFAULT_INSTANCE;
  public static final int ERROR_FIELD_NUMBER = 6;
  public static final int IMPRESSION_CONFIGURATION_FIELD_NUMBER = 2;
  public static final int IMPRESSION_CONFIGURATION_VERSION_FIELD_NUMBER = 3;
  private static volatile Parser PARSER;
  public static final int TRACKING_TOKEN_FIELD_NUMBER = 1;
  public static final int WEBVIEW_CONFIGURATION_FIELD_NUMBER = 4;
  private int adDataVersion_;
  private int bitField0_;
  private Origin campaignMetadata_;
  private ErrorInfo error_;
  private int impressionConfigurationVersion_;
  private Priority webviewConfiguration_;
  private ByteString trackingToken_ = ByteString.EMPTY;
  private ByteString impressionConfiguration_ = ByteString.EMPTY;
  private ByteString adDataRefreshToken_ = ByteString.EMPTY;
  private ByteString adData_ = ByteString.EMPTY;

  static {
    AdPayload adPayload = new AdPayload();
    DEFAULT_INSTANCE = adPayload;
    GeneratedMessageLite.registerDefaultInstance(AdPayload.class, adPayload);
  }

  public static AdPayload getInstance() {
    return DEFAULT_INSTANCE;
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
          "bitField0_",
          "trackingToken_",
          "impressionConfiguration_",
          "impressionConfigurationVersion_",
          "webviewConfiguration_",
          "adDataRefreshToken_",
          "error_",
          "adData_",
          "adDataVersion_",
          "campaignMetadata_",
        };
        // Field layout descriptor read by the protobuf runtime.
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\n\u0002\n\u0003\u0004\u0004\u1009\u0000\u0005\n\u0006\u1009\u0001\u0007\n\b\u0004\t\u1009\u0002",
            newMessageInfo);
      case 3:
        return new AdPayload();
      case 4:
        return new AdPayloadBuilder(getDefaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AdPayload.class) {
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

  public static AdPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final ByteString getAdData() {
    return adData_;
  }

  public final ByteString getAdDataRefreshToken() {
    return adDataRefreshToken_;
  }

  public final int getAdDataVersion() {
    return adDataVersion_;
  }

  public final Origin getCampaignMetadata() {
    Origin origin = campaignMetadata_;
    return origin == null ? Origin.getDefaultInstance() : origin;
  }

  public final ErrorInfo getError() {
    ErrorInfo errorInfo = error_;
    return errorInfo == null ? ErrorInfo.getDefaultInstance() : errorInfo;
  }

  public final ByteString getImpressionConfiguration() {
    return impressionConfiguration_;
  }

  public final int getImpressionConfigurationVersion() {
    return impressionConfigurationVersion_;
  }

  public final ByteString getTrackingToken() {
    return trackingToken_;
  }

  public final Priority getWebviewConfiguration() {
    Priority priority = webviewConfiguration_;
    return priority == null ? Priority.getDefaultInstance() : priority;
  }

  public final boolean hasError() {
    return (bitField0_ & 2) != 0;
  }
}
