/*
 * Maps button styles to integer codes and back, so a style travels in JSON as a bare number
 * instead of an enum name. Decoding an unknown code falls back to the first entry rather than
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

@Serializable(with = UaaLButtonStyle.Serializer::class)
public enum class UaaLButtonStyle(public val `value`: Int) {
  EMPHASIS_LG(1),
  EMPHASIS_LG_DISABLED(2),
  PRIMARY_LG(3),
  PRIMARY_LG_DISABLED(4),
  SECONDARY_LG(5),
  SECONDARY_LG_DISABLED(6),
  OUTLINE_LG(7),
  OUTLINE_LG_DISABLED(8),
  CRITICAL_LG(9),
  ;

  public companion object {
    /**
     * Equals EMPHASIS_LG because entries keep declaration order, so reordering the list changes
     * this default.
     */
    public val DEFAULT: UaaLButtonStyle = entries.first()

    /**
     * A code with no matching entry, such as 0 or 10, yields DEFAULT.
     */
    public fun fromValue(int: Int): UaaLButtonStyle = entries.find { it.value == int } ?: DEFAULT
  }

  public object Serializer : KSerializer<UaaLButtonStyle> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UaaLButtonStyle", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): UaaLButtonStyle = fromValue(decoder.decodeInt())

    override fun serialize(encoder: Encoder, `value`: UaaLButtonStyle) {
      encoder.encodeInt(`value`.`value`)
    }
  }
}
