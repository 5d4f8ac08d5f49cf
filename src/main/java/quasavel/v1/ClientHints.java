package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class ClientHints extends GeneratedMessageLite implements com.google.protobuf.e2 {
    private static final ClientHints DEFAULT_INSTANCE;
    public static final int NETWORK_DOWNLINK_FIELD_NUMBER = 1;
    public static final int NETWORK_EFFECTIVE_TYPE_FIELD_NUMBER = 2;
    public static final int NETWORK_RTT_FIELD_NUMBER = 3;
    public static final int NETWORK_SAVE_DATA_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PREFERS_COLOR_SCHEME_FIELD_NUMBER = 5;
    public static final int PREFERS_REDUCED_MOTION_FIELD_NUMBER = 6;
    private int bitField0_;
    private double networkDownlink_;
    private int networkRtt_;
    private boolean networkSaveData_;
    private boolean prefersReducedMotion_;
    private String networkEffectiveType_ = "";
    private String prefersColorScheme_ = "";

    static {
        ClientHints defaultInstance = new ClientHints();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientHints.class, defaultInstance);
    }

    public static ClientHints getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout of the optional fields for the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1208\u0001\u0003\u100b\u0002\u0004\u1007\u0003\u0005\u1208\u0004\u0006\u1007\u0005", new Object[]{"bitField0_", "networkDownlink_", "networkEffectiveType_", "networkRtt_", "networkSaveData_", "prefersColorScheme_", "prefersReducedMotion_"});
            case 3:
                return new ClientHints();
            case 4:
                return new ClientHintsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientHints.class) {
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
