package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e2;
import com.google.protobuf.Parser;

public final class AdFormat extends GeneratedMessageLite implements e2 {
    public static final int AD_FORMAT_FIELD_NUMBER = 1;
    private static final AdFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int adFormat_;

    static {
        AdFormat defaultInstance = new AdFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdFormat.class, defaultInstance);
    }

    public static AdFormat getDefaultInstance() {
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
                Object[] fields = {"adFormat_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", fields);
            case 3:
                return new AdFormat();
            case 4:
                return new AdFormatBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdFormat.class) {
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

    public static AdFormat getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
