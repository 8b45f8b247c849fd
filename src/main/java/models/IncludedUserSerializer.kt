/*
 * Converts IncludedUser to and from a kotlinx.serialization structure of four required strings:
 * slug, username, displayName and iconUrl, at indexes 0 to 3. Each element is read and written
 * with the string-specific calls, and childSerializers lists StringSerializer once per index in
 * the same order. deserialize gives each index its own bit, 1, 2, 4 and 8, and requires all of
 * them, mask 15, after endStructure before building the object. serialize writes the four in index
 * order.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object IncludedUserSerializer : GeneratedSerializer<IncludedUser> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInnerUser",
      IncludedUserSerializer, 4).apply {
    addElement("slug", false)
    addElement("username", false)
    addElement("displayName", false)
    addElement("iconUrl", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
  )

  public override fun deserialize(decoder: Decoder): IncludedUser {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    if(composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(descriptor, 0)
      local1 = composite.decodeStringElement(descriptor, 1)
      local2 = composite.decodeStringElement(descriptor, 2)
      local3 = composite.decodeStringElement(descriptor, 3)
      bitMask0 = 15
    } else {
      var index: Int = 1
      while(index != 0) {
        // Keys may arrive in any order; each index stores its string and sets its bit, -1 ends the
        // loop and any other index is rejected as unknown.
        when(val element = composite.decodeElementIndex(descriptor)) {
          0 -> {
  local0 = composite.decodeStringElement(descriptor, 0)
  bitMask0 = bitMask0 or 1
  }
  1 -> {
  local1 = composite.decodeStringElement(descriptor, 1)
  bitMask0 = bitMask0 or 2
  }
  2 -> {
  local2 = composite.decodeStringElement(descriptor, 2)
  bitMask0 = bitMask0 or 4
  }
  3 -> {
  local3 = composite.decodeStringElement(descriptor, 3)
  bitMask0 = bitMask0 or 8
  }
  -1 -> index = 0
  else -> throw UnknownFieldException(element)
        }
      }
    }
    composite.endStructure(descriptor)
    // Every field is required.
    if(15 != (bitMask0 and 15)) {
      // Worked case: input with only slug and username gives mask 1 or 2 = 3; 3 and 15 is 3, so
      // displayName and iconUrl are reported missing.
      throwMissingFieldException(bitMask0, 15, descriptor)
    }
    // Once the check passes, each bit was set together with its local, so none of these `!!` sees
    // null.
    return IncludedUser(local0!!,
        local1!!,
        local2!!,
        local3!!,)
  }

  public override fun serialize(encoder: Encoder, value: IncludedUser) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.slug)
    composite.encodeStringElement(descriptor, 1, value.username)
    composite.encodeStringElement(descriptor, 2, value.displayName)
    composite.encodeStringElement(descriptor, 3, value.iconUrl)
    composite.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
