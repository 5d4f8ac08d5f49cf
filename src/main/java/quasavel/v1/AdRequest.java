package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The gateway's ad request: which placement to fill, for which request id and ad format.
 */
public final class AdRequest extends GeneratedMessageLite<AdRequest, AdRequest.Builder> implements MessageLiteOrBuilder {
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 2;
    public static final int AD_FORMAT_FIELD_NUMBER = 3;
    private static final AdRequest DEFAULT_INSTANCE;
    private static volatile Parser<AdRequest> PARSER;
    private ByteString requestId_ = ByteString.EMPTY;
    private String placementId_ = "";
    private int adFormat_;

    static {
        AdRequest defaultInstance = new AdRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdRequest.class, defaultInstance);
    }

    public ByteString getRequestId() {
        return requestId_;
    }

    public String getPlacementId() {
        return placementId_;
    }

    public int getAdFormat() {
        return adFormat_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AdRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"requestId_", "placementId_", "adFormat_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\u0208\u0003\u0004", fields);
            case NEW_MUTABLE_INSTANCE:
                return new AdRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AdRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRequestId(ByteString value) {
            copyOnWrite();
            instance.requestId_ = value;
            return this;
        }

        public Builder setPlacementId(String value) {
            copyOnWrite();
            instance.placementId_ = value;
            return this;
        }

        public Builder setAdFormat(int value) {
            copyOnWrite();
            instance.adFormat_ = value;
            return this;
        }
    }
}
