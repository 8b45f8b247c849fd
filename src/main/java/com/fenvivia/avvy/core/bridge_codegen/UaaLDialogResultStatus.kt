/*
 * Dialog result status that serializes as a bare integer, not as the enum name. The custom
 * serializer writes each entry's value and maps integers back through fromValue.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = UaaLDialogResultStatus.Serializer::class)
enum class UaaLDialogResultStatus(val value: Int) {
    BUTTON_SELECTED(1),
    USER_CANCELLED(2),
    FORCE_CANCELLED(3),
    ;

    companion object {
        /**
         * DEFAULT is BUTTON_SELECTED, the first declared entry, so reordering the entries changes
         * the fallback.
         */
        val DEFAULT = entries.first()

        // Unknown values fall back to DEFAULT.
        fun fromValue(value: Int): UaaLDialogResultStatus = entries.firstOrNull { it.value == value } ?: DEFAULT
    }

    object Serializer : KSerializer<UaaLDialogResultStatus> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UaaLDialogResultStatus", PrimitiveKind.INT)

        override fun serialize(encoder: Encoder, value: UaaLDialogResultStatus) = encoder.encodeInt(value.value)
        /**
         * Decoding never fails on an unknown integer: 7, for example, matches no entry and becomes
         * BUTTON_SELECTED.
         */
        override fun deserialize(decoder: Decoder): UaaLDialogResultStatus = fromValue(decoder.decodeInt())
    }
}
