package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class ForceOverrides extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ForceOverrides DEFAULT_INSTANCE;
    public static final int FORCE_CAMPAIGN_ID_FIELD_NUMBER = 1;
    public static final int FORCE_COUNTRY_SUBDIVISION_FIELD_NUMBER = 3;
    public static final int FORCE_COUNTRY_FIELD_NUMBER = 2;
    public static final int FORCE_EXCHANGE_TEST_MODE_FIELD_NUMBER = 4;
    public static final int FORCE_GEO_KEY_FIELD_NUMBER = 5;

    private int bitField0_;

    private String forceCampaignId_ = "";
    private String forceCountry_ = "";
    private String forceCountrySubdivision_ = "";
    private int forceExchangeTestMode_;
    private String forceGeoKey_ = "";
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        ForceOverrides x = new ForceOverrides();
        DEFAULT_INSTANCE = x;
        GeneratedMessageLite.registerDefaultInstance(ForceOverrides.class, x);
    }

    public static ForceOverrides getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setForceExchangeTestMode(ForceOverrides forceOverrides, int value) {
        forceOverrides.bitField0_ |= 8;
        forceOverrides.forceExchangeTestMode_ = value;
    }

    public static PassthroughBuilder newBuilder() {
        return (PassthroughBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 1:
                return null;

            case 2:
                Object[] objr = {"bitField0_", "forceCampaignId_", "forceCountry_",
                        "forceCountrySubdivision_", "forceExchangeTestMode_", "forceGeoKey_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u100b\u0003\u0005\u1208\u0004", objr);

            case 3:
                return new ForceOverrides();

            case 4:
                return new PassthroughBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                com.google.protobuf.Parser o2Var = PARSER;
                if (o2Var == null) {
                    synchronized (ForceOverrides.class) {
                        o2Var = PARSER;
                        if (o2Var == null) {
                            o2Var = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = o2Var;
                        }
                    }
                }
                return o2Var;
        }
        ads_mobile_sdk.r1.r();
        return null;
    }

    public final boolean hasForceExchangeTestMode() {
        return (bitField0_ & 8) != 0;
    }

}
