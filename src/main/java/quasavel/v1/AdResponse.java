package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The gateway's answer to an {@link AdRequest}: the filled ad (ids, where its page is, how long it
 * stays valid) or, with an empty ad URL, no fill and the server's reason.
 */
public final class AdResponse extends GeneratedMessageLite<AdResponse, AdResponse.Builder> implements MessageLiteOrBuilder {
    public static final int OPPORTUNITY_ID_FIELD_NUMBER = 1;
    public static final int AD_ID_FIELD_NUMBER = 2;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 3;
    public static final int AD_URL_FIELD_NUMBER = 4;
    public static final int TTL_MS_FIELD_NUMBER = 5;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 6;
    private static final AdResponse DEFAULT_INSTANCE;
    private static volatile Parser<AdResponse> PARSER;
    private ByteString opportunityId_ = ByteString.EMPTY;
    private ByteString adId_ = ByteString.EMPTY;
    private String placementId_ = "";
    private String adUrl_ = "";
    private long ttlMs_;
    private String errorMessage_ = "";

    static {
        AdResponse defaultInstance = new AdResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdResponse.class, defaultInstance);
    }

    public ByteString getOpportunityId() {
        return opportunityId_;
    }

    public ByteString getAdId() {
        return adId_;
    }

    public String getPlacementId() {
        return placementId_;
    }

    public String getAdUrl() {
        return adUrl_;
    }

    public long getTtlMs() {
        return ttlMs_;
    }

    public String getErrorMessage() {
        return errorMessage_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AdResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                Object[] fields = {"opportunityId_", "adId_", "placementId_", "adUrl_", "ttlMs_", "errorMessage_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\n\u0002\n\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0208", fields);
            case NEW_MUTABLE_INSTANCE:
                return new AdResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AdResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<AdResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setOpportunityId(ByteString value) {
            copyOnWrite();
            instance.opportunityId_ = value;
            return this;
        }

        public Builder setAdId(ByteString value) {
            copyOnWrite();
            instance.adId_ = value;
            return this;
        }

        public Builder setPlacementId(String value) {
            copyOnWrite();
            instance.placementId_ = value;
            return this;
        }

        public Builder setAdUrl(String value) {
            copyOnWrite();
            instance.adUrl_ = value;
            return this;
        }

        public Builder setTtlMs(long value) {
            copyOnWrite();
            instance.ttlMs_ = value;
            return this;
        }

        public Builder setErrorMessage(String value) {
            copyOnWrite();
            instance.errorMessage_ = value;
            return this;
        }
    }
}
