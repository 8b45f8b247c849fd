/*
 * Gives each display kind a fixed integer code. The custom Serializer writes an entry as that bare
 * int rather than its name and reads ints back through fromValue. An unrecognized code therefore
 * becomes DEFAULT instead of failing.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = DisplayType.Serializer::class)
enum class DisplayType(val value: Int) {
    UNKNOWN(0),
    SUSPEND_DISPLAY(1),
    HOME_DISPLAY(2),
    AVATAR_EDIT_DISPLAY(3),
    STREAMER_DISPLAY(4),
    AUDIENCE_DISPLAY(5),
    AVATAR_PHOTO_SHOOT_DISPLAY(6),
    AVATAR_ITEM_SHOP_DISPLAY(7),
    AVATAR_PROFILE_PHOTO_SHOOT_DISPLAY(8),
    AVATAR_ONBOARDING_PHOTO_SHOOT_DISPLAY(9);

    companion object {
        /**
         * DEFAULT is the first declared entry, UNKNOWN, so reordering the entries changes it.
         */
        val DEFAULT = DisplayType.entries.first()
        fun fromValue(value: Int): DisplayType {
            // Linear search by code: 7 yields AVATAR_ITEM_SHOP_DISPLAY, while 42 or -1 falls back
            // to UNKNOWN.
            return DisplayType.entries.firstOrNull { it.value == value } ?: DEFAULT
        }
    }

    // Serializes the enum as its integer value; unknown values fall back to DEFAULT.
    object Serializer : KSerializer<DisplayType> {
        /**
         * The primitive INT descriptor makes formats such as JSON emit a plain number, for example
         * 2 for HOME_DISPLAY.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DisplayType", PrimitiveKind.INT)
        override fun serialize(
            encoder: Encoder,
            value: DisplayType
        ) {
            encoder.encodeInt(value.value)
        }

        override fun deserialize(decoder: Decoder): DisplayType {
            return fromValue(decoder.decodeInt())
        }
    }
}
