package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class AssetLoadMetrics extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AssetLoadMetrics DEFAULT_INSTANCE;
    public static final int CACHED_ASSET_SIZE_BYTES_FIELD_NUMBER = 3;
    public static final int CACHE_HIT_FIELD_NUMBER = 2;
    public static final int CACHING_TIME_MS_FIELD_NUMBER = 4;
    public static final int LOAD_TIME_MS_FIELD_NUMBER = 1;
    public static final int MANDATORY_FILES_REQUESTED_FIELD_NUMBER = 5;
    private int bitField0_;
    private long cachedAssetSizeBytes_;
    private boolean cacheHit_;
    private long cachingTimeMs_;
    private long loadTimeMs_;
    private int mandatoryFilesRequested_;

    private static volatile com.google.protobuf.Parser PARSER;

    static {
        AssetLoadMetrics x = new AssetLoadMetrics();
        DEFAULT_INSTANCE = x;
        GeneratedMessageLite.registerDefaultInstance(AssetLoadMetrics.class, x);
    }

    public static AssetLoadMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLoadTimeMs(AssetLoadMetrics assetLoadMetrics, long value) {
        assetLoadMetrics.bitField0_ |= 1;
        assetLoadMetrics.loadTimeMs_ = value;
    }

    public static void setCacheHit(AssetLoadMetrics assetLoadMetrics, boolean value) {
        assetLoadMetrics.bitField0_ |= 2;
        assetLoadMetrics.cacheHit_ = value;
    }

    public static void setCachedAssetSizeBytes(AssetLoadMetrics assetLoadMetrics, long value) {
        assetLoadMetrics.bitField0_ |= 4;
        assetLoadMetrics.cachedAssetSizeBytes_ = value;
    }

    public static void setCachingTimeMs(AssetLoadMetrics assetLoadMetrics, long value) {
        assetLoadMetrics.bitField0_ |= 8;
        assetLoadMetrics.cachingTimeMs_ = value;
    }

    public static void setMandatoryFilesRequested(AssetLoadMetrics assetLoadMetrics, int value) {
        assetLoadMetrics.bitField0_ |= 16;
        assetLoadMetrics.mandatoryFilesRequested_ = value;
    }

    public static BidMetricsBuilder newBuilder() {
        return (BidMetricsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 1:
                return null;

            case 2:
                Object[] objArr = {"bitField0_", "loadTimeMs_", "cacheHit_",
                        "cachedAssetSizeBytes_", "cachingTimeMs_", "mandatoryFilesRequested_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001ဂ\u0000\u0002ဇ\u0001\u0003ဂ\u0002\u0004ဂ\u0003\u0005င\u0004", objArr);

            case 3:
                return new AssetLoadMetrics();

            case 4:
                return new BidMetricsBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                com.google.protobuf.Parser o2Var = PARSER;
                if (o2Var == null) {
                    synchronized (AssetLoadMetrics.class) {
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

}
