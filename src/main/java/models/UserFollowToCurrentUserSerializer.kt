/*
 * Converts FollowToCurrentUser2 to and from a structure with two required keys: slug as a string
 * and createdAt via InstantHolderSerializer. init builds the descriptor once with the API schema
 * name and the element indices 0 and 1, which childSerializers, deserialize and serialize all
 * share. deserialize marks each key it reads as a bit, closes the structure, then fails unless
 * both bits are set. serialize always writes both keys in index order.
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
public object UserFollowToCurrentUserSerializer: GeneratedSerializer<FollowToCurrentUser2> {
  override val descriptor: SerialDescriptor
  init {
  val pluginDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerFollowToCurrentUser", this, 2)
    pluginDescriptor.addElement("slug", false)
    pluginDescriptor.addElement("createdAt", false)
    this.descriptor = pluginDescriptor
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), InstantHolderSerializer)
  override fun deserialize(decoder: Decoder): FollowToCurrentUser2 {
    val descriptor = this.descriptor
    var composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    var local1: InstantHolder? = null
    // Sequential decoding reads slug and then createdAt by position, setting the mask to 1 and
    // then 3.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(descriptor, 0)
      bitMask0 = 1
      local1 = composite.decodeSerializableElement(descriptor, 1, InstantHolderSerializer, local1)
      bitMask0 = 3
    } else {
      var index = 0
      while (index != -1) {
        index = composite.decodeElementIndex(descriptor)
        // The loop ends when decodeElementIndex returns -1, and any index other than 0 or 1 throws
        // UnknownFieldException.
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
    // Example: input with only createdAt gives mask 2, and 3 and 2 is 2, so slug is reported
    // missing.
    if (3 != (3 and bitMask0)) throwMissingFieldException(bitMask0, 3, descriptor)
    // After the mask check both locals are assigned, so neither assertion can fail.
    return FollowToCurrentUser2(slug = local0!!, createdAt = local1!!)
  }
  override fun serialize(encoder: Encoder, value: FollowToCurrentUser2) {
    val descriptor = this.descriptor
    var composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.slug);composite.encodeSerializableElement(descriptor, 1, InstantHolderSerializer, value.createdAt)
    composite.endStructure(descriptor)
  }
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
