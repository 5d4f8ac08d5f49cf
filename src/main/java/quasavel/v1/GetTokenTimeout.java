package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetTokenTimeout extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int GET_TOKEN_TIMEOUT_MS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private static final GetTokenTimeout DEFAULT_INSTANCE = new GetTokenTimeout();
    private int bitField0_;
    private int getTokenTimeoutMs_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetTokenTimeout.class, DEFAULT_INSTANCE);
    }

    public static GetTokenTimeout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetTokenTimeout defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new GetTokenTimeout();
            case 4:
                return new MessageBuilder(getDefaultInstance());
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1004\0",
                        new Object[]{"bitField0_", "getTokenTimeoutMs_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                ads_mobile_sdk.r1.r();
                return null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (GetTokenTimeout.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public final int getTokenTimeoutMs() {
        return this.getTokenTimeoutMs_;
    }

    public final boolean hasTokenTimeoutMs() {
        return (this.bitField0_ & 1) != 0;
    }
}
