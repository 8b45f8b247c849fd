/*
 * Converts FollowsInner2 to and from a kotlinx.serialization structure with one required element,
 * user, at index 0, whose value FollowUser.serializer() reads and writes. The descriptor gives the
 * structure its serial name and slot, and childSerializers lists the element serializer in that
 * same slot order. Decoding collects the value in a nullable local and records it in a bit mask.
 * The object is built only after endStructure runs and the mask check passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object CurrentUserFollowsInnerSerializer : GeneratedSerializer<FollowsInner2> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlug200ResponseTopFollowersCurrentUserFollowsInner",
      CurrentUserFollowsInnerSerializer, 1).apply {
    addElement("user", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FollowUser.serializer(),
  )

  public override fun deserialize(decoder: Decoder): FollowsInner2 {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    // local0's type must match what FollowUser.serializer() produces, or the element reads below will not
    // compile.
    var local0: FollowUser? = null
    if(composite.decodeSequentially()) {
      local0 = composite.decodeSerializableElement(descriptor, 0, FollowUser.serializer(), null)
      bitMask0 = 1
    } else {
      // In keyed formats, indexes arrive one at a time until decodeElementIndex returns -1; any
      // index other than 0 is an unknown key and aborts the read.
      var index: Int = 1
      while(index != 0) {
        val element = composite.decodeElementIndex(descriptor)
        if(element == -1) {
          index = 0
        } else if(element == 0) {
          // A repeated user key passes the earlier value back as previousValue and ORs in bit 1
          // again, so the mask still counts it once.
          local0 = composite.decodeSerializableElement(descriptor, 0, FollowUser.serializer(), local0)
          bitMask0 = bitMask0 or 1
        } else throw UnknownFieldException(element)
      }
    }
    composite.endStructure(descriptor)
    // Every field is required.
    if(1 != (bitMask0 and 1)) {
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    return FollowsInner2(local0!!,)
  }

  public override fun serialize(encoder: Encoder, value: FollowsInner2) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, FollowUser.serializer(), value.user)
    composite.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
