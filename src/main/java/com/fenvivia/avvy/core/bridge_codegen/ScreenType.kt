/*
 * Maps screen kinds to integer codes and serializes them as bare ints, so encoded data carries the
 * code rather than the enum name.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = ScreenType.Serializer::class)
enum class ScreenType(val value: Int) {
    AVATAR_PHOTO_SHOOT_DISPLAY(2),
    AVATAR_ONBOARDING_PHOTO_SHOOT_DISPLAY(3),
    ;

    companion object {
        /**
         * First declared entry, AVATAR_PHOTO_SHOOT_DISPLAY, so reordering the entries changes the
         * fallback.
         */
        val DEFAULT: ScreenType = entries.first()

        /**
         * An unmatched code such as 0 or 7 resolves to DEFAULT instead of throwing, so an
         * unrecognized int decodes as AVATAR_PHOTO_SHOOT_DISPLAY.
         */
        fun fromValue(value: Int): ScreenType = entries.find { it.value == value }
            ?: DEFAULT
    }

    object Serializer : KSerializer<ScreenType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ScreenType", PrimitiveKind.INT)

        override fun serialize(encoder: Encoder, value: ScreenType) {
            encoder.encodeInt(value.value)
        }

        override fun deserialize(decoder: Decoder): ScreenType = fromValue(decoder.decodeInt())
    }
}
