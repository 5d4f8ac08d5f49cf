package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e2;
import com.google.protobuf.s0;

/**
 * The builder of an AssetCacheEvent (no setter of it is called yet).
 */
public final class AssetCacheEventBuilder extends s0 implements e2 {
    public AssetCacheEventBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
