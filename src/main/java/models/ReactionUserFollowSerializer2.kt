/*
 * Converts ReactionUserFollow2 to and from a structure with two required keys: a string slug and a
 * createdAt handled by InstantHolderSerializer. The descriptor is built once in init and gives the
 * API schema name and the element indices 0 and 1 that both deserialize and serialize use. Reading
 * tracks each key as a bit (slug 1, createdAt 2). After the structure is closed, any input whose
 * mask is not 3 is rejected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import app.serializers.InstantHolderSerializer
import app.types.InstantHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object ReactionUserFollowSerializer2: GeneratedSerializer<ReactionUserFollow2> {
  override val descriptor: SerialDescriptor
  init {
  val pluginDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseUsersInnerFollowToCurrentUser", this, 2)
    pluginDescriptor.addElement("slug", false)
    pluginDescriptor.addElement("createdAt", false)
    this.descriptor = pluginDescriptor
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), InstantHolderSerializer)
  override fun deserialize(decoder: Decoder): ReactionUserFollow2 {
    val descriptor = this.descriptor
    var composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    var local1: InstantHolder? = null
    // If the decoder reports sequential order, both elements are read by position without the
    // index loop.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(descriptor, 0)
      bitMask0 = 1
      local1 = composite.decodeSerializableElement(descriptor, 1, InstantHolderSerializer, local1)
      bitMask0 = 3
    } else {
      var index = 0
      while (index != -1) {
        // -1 ends the loop, and any index outside 0 and 1 raises UnknownFieldException. If slug
        // repeats, the last string read is kept.
        index = composite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = composite.decodeSerializableElement(descriptor, 1, InstantHolderSerializer, local1)
            bitMask0 = bitMask0 or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // "slug" and "createdAt" are both required
    if (3 != (bitMask0 and 3)) {
      // Example: with only slug present the mask is 1, and 3 and 1 is 1, so createdAt is reported
      // missing.
      throwMissingFieldException(bitMask0, 3, descriptor)
    }
    return ReactionUserFollow2(slug = local0!!, createdAt = local1!!)
  }
  override fun serialize(encoder: Encoder, value: ReactionUserFollow2) {
    val descriptor = this.descriptor
    var composite = encoder.beginStructure(descriptor)
    // Both elements are written in descriptor order with no optional handling, because neither key
    // may be omitted.
    composite.encodeStringElement(descriptor, 0, value.slug);composite.encodeSerializableElement(descriptor, 1, InstantHolderSerializer, value.createdAt)
    composite.endStructure(descriptor)
  }
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
