package com.facebook.appevents.iap;

import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The outlined id helpers of {@code AppUtils}' companion that the ad code calls: a UUID as a
 * 16-byte ByteString and back.
 */
public final class h {
    private h() {
    }

    /** Always 16 bytes: the most significant half first, big-endian. */
    public static ByteString A(UUID uuid) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return ByteString.copyFrom(buffer.array());
    }

    /** 36 bytes are the hyphenated text form, 16 bytes two big-endian longs. */
    public static UUID B(ByteString byteString) {
        ByteBuffer byteBuffer = byteString.asReadOnlyByteBuffer();
        if (byteBuffer.remaining() == 36) {
            return UUID.fromString(byteString.toString(StandardCharsets.UTF_8));
        }
        if (byteBuffer.remaining() == 16) {
            long high = byteBuffer.getLong();
            long low = byteBuffer.getLong();
            return new UUID(high, low);
        }
        androidx.room.h.p("Expected 16 byte ByteString or UUID string");
        return null;
    }
}
