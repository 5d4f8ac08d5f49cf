package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class GatewayRequest extends GeneratedMessageLite implements com.google.protobuf.e2 {
    public static final int AD_DATA_REFRESH_REQUEST_FIELD_NUMBER = 9;
    public static final int AD_PLAYER_CONFIG_REQUEST_FIELD_NUMBER = 6;
    public static final int AD_REQUEST_FIELD_NUMBER = 3;
    public static final int AD_REVENUE_EVENT_REQUEST_FIELD_NUMBER = 13;
    public static final int AD_VIEWER_REQUEST_FIELD_NUMBER = 17;
    public static final int AUDIENCE_MANAGEMENT_REQUEST_FIELD_NUMBER = 12;
    private static final GatewayRequest DEFAULT_INSTANCE;
    public static final int DIAGNOSTIC_EVENT_REQUEST_FIELD_NUMBER = 5;
    public static final int GET_TOKEN_EVENT_REQUEST_FIELD_NUMBER = 7;
    public static final int INITIALIZATION_COMPLETED_EVENT_REQUEST_FIELD_NUMBER = 10;
    public static final int INITIALIZATION_REQUEST_FIELD_NUMBER = 2;
    public static final int LIFECYCLE_EVENT_REQUEST_FIELD_NUMBER = 15;
    public static final int MONITORING_EVENT_REQUEST_FIELD_NUMBER = 14;
    public static final int OPERATIVE_EVENT_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PRIVACY_UPDATE_REQUEST_FIELD_NUMBER = 8;
    public static final int REWARDED_OFFERS_REQUEST_FIELD_NUMBER = 16;
    public static final int TRANSACTION_EVENT_REQUEST_FIELD_NUMBER = 11;
    private Object value_;
    private int valueCase_ = 0;

    static {
        GatewayRequest defaultInstance = new GatewayRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GatewayRequest.class, defaultInstance);
    }

    public static void setAdRevenueEventRequest(GatewayRequest request, Visibility value) {
        request.getClass();
        value.getClass();
        request.value_ = value;
        request.valueCase_ = 13;
    }

    public static void setLifecycleEventRequest(GatewayRequest request, Target2 value) {
        request.getClass();
        request.value_ = value;
        request.valueCase_ = 15;
    }

    public static void setAdViewerRequest(GatewayRequest request, Timing value) {
        request.getClass();
        request.value_ = value;
        request.valueCase_ = 17;
    }

    public static GatewayRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setInitializationRequest(GatewayRequest request, Size2 value) {
        request.getClass();
        request.value_ = value;
        request.valueCase_ = 2;
    }

    public static void setAdRequest(GatewayRequest request, Metadata value) {
        request.getClass();
        request.value_ = value;
        request.valueCase_ = 3;
    }

    public static void setOperativeEvent(GatewayRequest request, RequestPayload value) {
        request.getClass();
        value.getClass();
        request.value_ = value;
        request.valueCase_ = 4;
    }

    public static void setDiagnosticEvent(GatewayRequest request, Content value) {
        request.getClass();
        value.getClass();
        request.value_ = value;
        request.valueCase_ = 5;
    }

    public static void setAdPlayerConfigRequest(GatewayRequest request, Header value) {
        request.getClass();
        request.value_ = value;
        request.valueCase_ = 6;
    }

    public static void setPrivacyUpdateRequest(GatewayRequest request, Limits value) {
        request.getClass();
        request.value_ = value;
        request.valueCase_ = 8;
    }

    public static void setAdDataRefreshRequest(GatewayRequest request, Banner value) {
        request.getClass();
        request.value_ = value;
        request.valueCase_ = 9;
    }

    public static void setInitializationCompletedEventRequest(GatewayRequest request, Placement value) {
        request.getClass();
        request.value_ = value;
        request.valueCase_ = 10;
    }

    public static void setTransactionEventRequest(GatewayRequest request, Policy value) {
        request.getClass();
        value.getClass();
        request.value_ = value;
        request.valueCase_ = 11;
    }

    public static GatewayRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnvelopeBuilder2 newBuilder() {
        return (EnvelopeBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout of the "value" oneof for the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0001\u0000\u0002\u0011\u0010\u0000\u0000\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000", new Object[]{"value_", "valueCase_", Size2.class, Metadata.class, RequestPayload.class, Content.class, Header.class, GetTokenEvent.class, Limits.class, Banner.class, Placement.class, Policy.class, DestroyContinuation.class, Visibility.class, MonitoringEvent.class, Target2.class, RewardedOffersRequest.class, Timing.class});
            case 3:
                return new GatewayRequest();
            case 4:
                return new EnvelopeBuilder2(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GatewayRequest.class) {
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

    public final Content getDiagnosticEvent() {
        if (this.valueCase_ == 5) {
            return (Content) this.value_;
        }
        return Content.defaultInstance();
    }

    public final boolean hasDiagnosticEvent() {
        return this.valueCase_ == 5;
    }

    public final boolean hasInitializationRequest() {
        return this.valueCase_ == 2;
    }
}
