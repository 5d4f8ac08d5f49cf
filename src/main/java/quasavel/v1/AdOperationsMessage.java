package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class AdOperationsMessage extends GeneratedMessageLite implements com.google.protobuf.e2 {
    public static final int AD_OPERATIONS_FIELD_NUMBER = 6;
    private static final AdOperationsMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    private int bitField0_;
    private GetTokenTimeout adOperations_;

    static {
        AdOperationsMessage defaultInstance = new AdOperationsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdOperationsMessage.class, defaultInstance);
    }

    public static AdOperationsMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static AdOperationsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke v0Var, Object obj, Object obj2) {
        switch (v0Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u1009\u0000", new Object[]{"bitField0_", "adOperations_"});
            case 3:
                return new AdOperationsMessage();
            case 4:
                return new EmptyMessageBuilder(getDefault());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser o2Var = PARSER;
                if (o2Var == null) {
                    synchronized (AdOperationsMessage.class) {
                        o2Var = PARSER;
                        if (o2Var == null) {
                            o2Var = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = o2Var;
                        }
                    }
                }
                return o2Var;
            default:
                ads_mobile_sdk.r1.r();
                return null;
        }
    }

    public final GetTokenTimeout getAdOperations() {
        GetTokenTimeout getTokenTimeout = this.adOperations_;
        return getTokenTimeout == null ? GetTokenTimeout.getDefaultInstance() : getTokenTimeout;
    }
}
