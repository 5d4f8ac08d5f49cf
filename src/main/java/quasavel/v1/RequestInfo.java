package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import quasavel.v1.InitializationResponseOuterClass.RequestType;

public final class RequestInfo extends GeneratedMessageLite implements com.google.protobuf.e2 {
    private static final RequestInfo DEFAULT_INSTANCE;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER = null;
    private int requestType_;
    private String url_ = "";

    static {
        RequestInfo requestInfo = new RequestInfo();
        DEFAULT_INSTANCE = requestInfo;
        GeneratedMessageLite.registerDefaultInstance(RequestInfo.class, requestInfo);
    }

    public static RequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"requestType_", "url_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", objects);
            case 3:
                return new RequestInfo();
            case 4:
                return new RequestInfoBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                ads_mobile_sdk.r1.r();
                return null;
        }
    }

    public final RequestType getRequestType() {
        RequestType result;
        switch (this.requestType_) {
            case 0:
                result = RequestType.REQUEST_TYPE_UNSPECIFIED;
                break;
            case 1:
                result = RequestType.REQUEST_TYPE_INITIALIZATION_COMPLETED;
                break;
            case 2:
                result = RequestType.REQUEST_TYPE_AD;
                break;
            case 3:
                result = RequestType.REQUEST_TYPE_OPERATIVE_EVENT;
                break;
            case 4:
                result = RequestType.REQUEST_TYPE_DIAGNOSTIC_EVENT;
                break;
            case 5:
                result = RequestType.REQUEST_TYPE_AD_PLAYER_CONFIG;
                break;
            case 6:
                result = RequestType.REQUEST_TYPE_GET_TOKEN_EVENT;
                break;
            case 7:
                result = RequestType.REQUEST_TYPE_PRIVACY_UPDATE;
                break;
            case 8:
                result = RequestType.REQUEST_TYPE_AD_DATA_REFRESH;
                break;
            case 9:
                result = RequestType.REQUEST_TYPE_TRANSACTION_EVENT;
                break;
            case 10:
                result = RequestType.REQUEST_TYPE_AD_REVENUE_EVENT;
                break;
            case 11:
                result = RequestType.REQUEST_TYPE_MONITORING_EVENT;
                break;
            case 12:
                result = RequestType.REQUEST_TYPE_LIFECYCLE_EVENT;
                break;
            case 13:
                result = RequestType.REQUEST_TYPE_REWARDED_OFFERS;
                break;
            case 14:
                result = RequestType.REQUEST_TYPE_AD_VIEWER;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? RequestType.UNRECOGNIZED : result;
    }

    public final String getUrl() {
        return this.url_;
    }
}
