/*
 * Maps authorization kinds to integer codes and serializes each one as a bare int rather than by
 * name. Decoding goes through fromValue, so an unknown code falls back to DEFAULT instead of
 * failing.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = AuthorizationType.Serializer::class)
public enum class AuthorizationType(
    public val `value`: Int,
) {
    CAMERA(1),
    LOCAL_NETWORK(2),
    LOCAL_STORAGE(3),
    ;

    public companion object {
        /**
         * DEFAULT is the first declared entry, CAMERA, so reordering the entries changes the
         * fallback.
         */
        public val DEFAULT: AuthorizationType = AuthorizationType.entries.first()

        /**
         * Linear search by code: 2 yields LOCAL_NETWORK, while 0 or 7 yield CAMERA.
         */
        public fun fromValue(`value`: Int): AuthorizationType = AuthorizationType.entries.firstOrNull {
            it.value == value
        } ?: DEFAULT
    }

    public object Serializer : KSerializer<AuthorizationType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AuthorizationType",
                PrimitiveKind.INT)

        override fun serialize(encoder: Encoder, `value`: AuthorizationType) {
            encoder.encodeInt(value.value)
        }

        override fun deserialize(decoder: Decoder): AuthorizationType = fromValue(decoder.decodeInt())
    }
}
