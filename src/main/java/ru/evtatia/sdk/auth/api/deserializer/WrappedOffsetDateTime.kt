package ru.evtatia.sdk.auth.api.deserializer

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An OffsetDateTime that routes can carry: it is written as its ISO-8601 text.
 */
@Serializable(with = WrappedOffsetDateTime.Serializer::class)
data class WrappedOffsetDateTime(val value: OffsetDateTime) {

    object Serializer : KSerializer<WrappedOffsetDateTime> {
        override val descriptor = PrimitiveSerialDescriptor("WrappedOffsetDateTime", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: WrappedOffsetDateTime) =
            OffsetDateTimeSerializer.serialize(encoder, value.value)

        override fun deserialize(decoder: Decoder) =
            WrappedOffsetDateTime(OffsetDateTimeSerializer.deserialize(decoder))
    }
}

object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OffsetDateTime) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): OffsetDateTime = OffsetDateTime.parse(decoder.decodeString())
}
